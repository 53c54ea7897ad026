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
 * This class represents the element named Request, defined in DTD.
 * It extends CGNode class.
 */
public class Request extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Request.
 * @element-type  Request
 */
public Request() {

	super("Request");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a GetCapabilities node of element type Request to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Request
@element-occ  GetCapabilities
 */
public void setGetCapabilities(GetCapabilities node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a GetMap node of element type Request to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Request
@element-occ  GetMap
 */
public void setGetMap(GetMap node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a GetFeatureInfo node of element type Request to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Request
@element-occ  GetFeatureInfo
 */
public void setGetFeatureInfo(GetFeatureInfo node) throws InvalidContentException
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
