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
 * This class represents the element named ContactPersonPrimary, defined in DTD.
 * It extends CGNode class.
 */
public class ContactPersonPrimary extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ContactPersonPrimary.
 * @element-type  ContactPersonPrimary
 */
public ContactPersonPrimary() {

	super("ContactPersonPrimary");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a ContactPerson node of element type ContactPersonPrimary to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactPersonPrimary
@element-occ  ContactPerson
 */
public void setContactPerson(ContactPerson node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactOrganization node of element type ContactPersonPrimary to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactPersonPrimary
@element-occ  ContactOrganization
 */
public void setContactOrganization(ContactOrganization node) throws InvalidContentException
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
