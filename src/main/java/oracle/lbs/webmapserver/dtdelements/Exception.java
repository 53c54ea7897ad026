package oracle.lbs.webmapserver.dtdelements;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;

/**
 * This class represents the element named Exception, defined in DTD.
 * It extends CGNode class.
 */
public class Exception extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Exception.
 * @element-type  Exception
 */
public Exception() {

	super("Exception");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Format node of element type Exception to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Exception
@element-occ  Format
 */
public void setFormat(Format node) throws InvalidContentException
{
	super.addNode(node);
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
