package oracle.lbs.webmapserver;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
   WMSServletOutputStream
	 The servlet output stream handed out by WMSServletResponseWrapper; all it is
	 given is appended to the wrapper's buffer.
*/
public class WMSServletOutputStream extends ServletOutputStream
{
  private ByteArrayOutputStream output;

  public WMSServletOutputStream(ByteArrayOutputStream output)
  {
    this.output = output;
  }

  public void write(int b)
  {
    output.write(b);
  }

  public void write(byte[] b, int off, int len)
  {
    output.write(b, off, len);
  }

  public boolean isReady()
  {
    return true;
  }

  public void setWriteListener(WriteListener listener)
  {
  }
}
