/*
 * Stand-in for the map server's StringOutputStream: collects bytes and decodes them.
 */
package oracle.sdovis.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class StringOutputStream extends ByteArrayOutputStream
{
  private final String encoding;

  public StringOutputStream(String encoding)
  {
    this.encoding = encoding;
  }

  /** The bytes written so far, decoded in the encoding given, or UTF-8 when it was null. */
  public String getString() throws UnsupportedEncodingException
  {
    return toString(encoding == null ? "UTF-8" : encoding);
  }
}
