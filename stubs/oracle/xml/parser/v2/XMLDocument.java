/*
 * Stand-in for XMLDocument of the XML library: a real DOM Document, built on Xerces.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

public class XMLDocument extends DocumentImpl
{
}
