/*
 * Stand-in for XMLObjectOutput of the XML library: wraps an ObjectOutput for CGNode.writeExternal.
 */
package oracle.xml.io;

import java.io.IOException;
import java.io.ObjectOutput;

public class XMLObjectOutput
{
  private final ObjectOutput out;

  public XMLObjectOutput(ObjectOutput out)
  {
    this.out = out;
  }

  public void writeUTF(String s) throws IOException
  {
    out.writeUTF(s);
  }

  public void writeInt(int i) throws IOException
  {
    out.writeInt(i);
  }

  public void writeObject(Object o) throws IOException
  {
    out.writeObject(o);
  }
}
