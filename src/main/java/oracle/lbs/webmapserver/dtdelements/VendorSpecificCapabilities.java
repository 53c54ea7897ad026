package oracle.lbs.webmapserver.dtdelements;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.xml.classgen.CGNode;
import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;

/**
 * This class represents the element named VendorSpecificCapabilities, defined in DTD.
 * It extends CGNode class.
 */
public class VendorSpecificCapabilities extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type VendorSpecificCapabilities.
 * @element-type  VendorSpecificCapabilities
 */
public VendorSpecificCapabilities() {

	super("VendorSpecificCapabilities");
	this.isValidating = true;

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
