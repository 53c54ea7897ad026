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
 * This class represents the element named Capability, defined in DTD.
 * It extends CGNode class.
 */
public class Capability extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Capability.
 * @element-type  Capability
 */
public Capability() {

	super("Capability");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Request node of element type Capability to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Capability
@element-occ  Request
 */
public void setRequest(Request node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Exception node of element type Capability to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Capability
@element-occ  Exception
 */
public void setException(Exception node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Layer node of element type Capability to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Capability
@element-occ  Layer
 */
public void setLayer(Layer node) throws InvalidContentException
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
