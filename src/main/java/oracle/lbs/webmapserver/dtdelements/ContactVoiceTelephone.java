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
 * This class represents the element named ContactVoiceTelephone, defined in DTD.
 * It extends CGNode class.
 */
public class ContactVoiceTelephone extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ContactVoiceTelephone.
 * @element-type  ContactVoiceTelephone
 */
public ContactVoiceTelephone() {

	super("ContactVoiceTelephone");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type ContactVoiceTelephone.
 * @param data Data for the element type.
 * @element-type  ContactVoiceTelephone
 */
public ContactVoiceTelephone(String data) throws InvalidContentException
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
