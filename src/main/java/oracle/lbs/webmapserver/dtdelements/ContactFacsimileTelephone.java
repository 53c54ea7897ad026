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
 * This class represents the element named ContactFacsimileTelephone, defined in DTD.
 * It extends CGNode class.
 */
public class ContactFacsimileTelephone extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ContactFacsimileTelephone.
 * @element-type  ContactFacsimileTelephone
 */
public ContactFacsimileTelephone() {

	super("ContactFacsimileTelephone");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type ContactFacsimileTelephone.
 * @param data Data for the element type.
 * @element-type  ContactFacsimileTelephone
 */
public ContactFacsimileTelephone(String data) throws InvalidContentException
{

	this();
	super.addData(data);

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
