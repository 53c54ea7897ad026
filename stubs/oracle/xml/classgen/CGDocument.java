/*
 * Stand-in for CGDocument of the XML class-generation library: the root of a generated tree,
 * which prints itself as an XML document.
 */
package oracle.xml.classgen;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class CGDocument extends CGNode
{
  public CGDocument(String name)
  {
    super(name);
  }

  /** Prints an XML declaration and the tree in that encoding; flushes, does not close the stream. */
  public void print(OutputStream out, String encoding) throws IOException
  {
    Writer writer = new OutputStreamWriter(out, encoding);
    writer.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
    print(writer, "");
    writer.write("\n");
    writer.flush();
  }
}
