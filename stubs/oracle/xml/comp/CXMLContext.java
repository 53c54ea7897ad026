/*
 * Stand-in for CXMLContext of the XML library: a type only, handed to CGNode's serialization.
 */
package oracle.xml.comp;

public class CXMLContext
{
}
