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
 * This class represents the element named ContactInformation, defined in DTD.
 * It extends CGNode class.
 */
public class ContactInformation extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ContactInformation.
 * @element-type  ContactInformation
 */
public ContactInformation() {

	super("ContactInformation");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a ContactPersonPrimary node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactPersonPrimary
 */
public void setContactPersonPrimary(ContactPersonPrimary node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactPosition node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactPosition
 */
public void setContactPosition(ContactPosition node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactAddress node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactAddress
 */
public void setContactAddress(ContactAddress node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactVoiceTelephone node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactVoiceTelephone
 */
public void setContactVoiceTelephone(ContactVoiceTelephone node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactFacsimileTelephone node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactFacsimileTelephone
 */
public void setContactFacsimileTelephone(ContactFacsimileTelephone node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ContactElectronicMailAddress node of element type ContactInformation to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactInformation
@element-occ  ContactElectronicMailAddress
 */
public void setContactElectronicMailAddress(ContactElectronicMailAddress node) throws InvalidContentException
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
