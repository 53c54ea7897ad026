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
 * This class represents the element named Service, defined in DTD.
 * It extends CGNode class.
 */
public class Service extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Service.
 * @element-type  Service
 */
public Service() {

	super("Service");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Name node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  Name
 */
public void setName(Name node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Title node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  Title
 */
public void setTitle(Title node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Abstract node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  Abstract
 */
public void setAbstract(Abstract node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a KeywordList node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  KeywordList
 */
public void setKeywordList(KeywordList node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a OnlineResource node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  OnlineResource
 */
public void setOnlineResource(OnlineResource node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactInformation node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  ContactInformation
 */
public void setContactInformation(ContactInformation node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Fees node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  Fees
 */
public void setFees(Fees node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a AccessConstraints node of element type Service to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Service
@element-occ  AccessConstraints
 */
public void setAccessConstraints(AccessConstraints node) throws InvalidContentException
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
