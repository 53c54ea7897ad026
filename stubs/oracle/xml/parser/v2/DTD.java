/*
 * Stand-in for DTD of the XML library: a type only; no DTD is held by the stand-ins.
 */
package oracle.xml.parser.v2;

public class DTD
{
}
