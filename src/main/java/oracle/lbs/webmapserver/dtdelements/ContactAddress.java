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
 * This class represents the element named ContactAddress, defined in DTD.
 * It extends CGNode class.
 */
public class ContactAddress extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ContactAddress.
 * @element-type  ContactAddress
 */
public ContactAddress() {

	super("ContactAddress");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a AddressType node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  AddressType
 */
public void setAddressType(AddressType node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Address node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  Address
 */
public void setAddress(Address node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a City node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  City
 */
public void setCity(City node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a StateOrProvince node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  StateOrProvince
 */
public void setStateOrProvince(StateOrProvince node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a PostCode node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  PostCode
 */
public void setPostCode(PostCode node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Country node of element type ContactAddress to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ContactAddress
@element-occ  Country
 */
public void setCountry(Country node) throws InvalidContentException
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
