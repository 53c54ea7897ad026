/*
 * Stand-in for XMLObjectInput of the XML library: wraps an ObjectInput for CGNode.readExternal.
 */
package oracle.xml.io;

import java.io.IOException;
import java.io.ObjectInput;

public class XMLObjectInput
{
  private final ObjectInput in;

  public XMLObjectInput(ObjectInput in)
  {
    this.in = in;
  }

  public String readUTF() throws IOException
  {
    return in.readUTF();
  }

  public int readInt() throws IOException
  {
    return in.readInt();
  }

  public Object readObject() throws IOException, ClassNotFoundException
  {
    return in.readObject();
  }
}
