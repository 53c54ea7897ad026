/*
 * Stand-in for the map server's XMLHelper4Mapper.
 */
package oracle.lbs.mapserver.core;

public class XMLHelper4Mapper
{
  /** Returns the text without the characters that XML markup uses: < > & " ' */
  public static StringBuffer removeXMLEntities(StringBuffer text)
  {
    StringBuffer result = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
      if ("<>&\"'".indexOf(text.charAt(i)) < 0)
        result.append(text.charAt(i));
    return result;
  }
}
