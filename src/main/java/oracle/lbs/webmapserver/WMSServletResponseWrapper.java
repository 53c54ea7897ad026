package oracle.lbs.webmapserver;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import oracle.mapviewer.share.util.LogFactory;

/**
   WMSServletResponseWrapper
	 The implementation for the servlet response wrapper so that the filter
	 chain uses the data
*/
public class WMSServletResponseWrapper extends HttpServletResponseWrapper
{
  /**
   * Collects all output in memory so the filter can inspect and rewrite it before anything reaches
   * the client.
   */
  private static Logger log = LogFactory.getLogger(LogFactory.LoggerEnum.WMS);
  private ByteArrayOutputStream output;
  private int contentLength;
  /**
   * Stays null unless setContentType is called. A type set only through headers is not recorded.
   */
  private String contentType;
  private boolean contentLengthSet=false;
  private PrintWriter writer;

  public WMSServletResponseWrapper(HttpServletResponse response)
  {
    super(response);
    output = new ByteArrayOutputStream();
  }

  public byte[] getData()
  {
  	// Text still held in the writer is part of the data.
  	if (writer != null) writer.flush();
  	return output.toByteArray();
  }

  public String getContentType()
  {
  	return contentType;
  }

  public void setContentType(String type)
  {
  	this.contentType = type;
  	super.setContentType(type);
  }

  public int getContentLength()
  {
  	// Returns 0 when setContentLength was never called.
  	return contentLength;
  }

  public void setContentLength(int length)
  {
  	this.contentLength = length;
  	contentLengthSet=true;
  	super.setContentLength(length);
  }

  public ServletOutputStream getOutputStream()
  {
  	// Each call returns a new stream, but all of them append to the same buffer.
  	return new WMSServletOutputStream(output);
  }

  public PrintWriter getWriter() throws UnsupportedEncodingException
  {
  	// One writer for the response, flushing on each println and in getData. Characters are
  	// encoded with the response's character encoding.
  	if (writer == null)
  	  writer = new PrintWriter(new OutputStreamWriter(getOutputStream(),getCharacterEncoding()),true);
  	return writer;
  }
}
