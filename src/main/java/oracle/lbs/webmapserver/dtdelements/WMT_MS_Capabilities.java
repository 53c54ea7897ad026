package oracle.lbs.webmapserver.dtdelements;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.xml.classgen.CGDocument;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;
import oracle.xml.parser.v2.DTD;

/**
 * This class represents the element named WMT_MS_Capabilities, defined in DTD.
 * It extends CGDocument class.
 */
public class WMT_MS_Capabilities extends CGDocument implements Externalizable
{

  // The DTD that every element class of this package names as its own.
  public static DTD globalDTD = new DTD();


/**<strong>-></strong>
 * Default constructor that creates an object of type WMT_MS_Capabilities.
 * @element-type  WMT_MS_Capabilities
 */
public WMT_MS_Capabilities() {

	super("WMT_MS_Capabilities");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Service node of element type WMT_MS_Capabilities to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  WMT_MS_Capabilities
@element-occ  Service
 */
public void setService(Service node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Capability node of element type WMT_MS_Capabilities to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  WMT_MS_Capabilities
@element-occ  Capability
 */
public void setCapability(Capability node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Sets the value for the attribute version.
 * @param newValue Data for the attribute version.
@element-type  WMT_MS_Capabilities
@attribute     version
 */
public void setVersion(String newValue)
{
	setAttribute("version",newValue);
}

public void writeExternal(ObjectOutput out) throws IOException
{
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
