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
 * This class represents the element named ServiceException, defined in DTD.
 * It extends CGNode class.
 */
public class ServiceException extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ServiceException.
 * @element-type  ServiceException
 */
public ServiceException() {

	super("ServiceException");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Sets the value for the attribute code.
 * @param newValue Data for the attribute code.
@element-type  ServiceException
@attribute     code
 */
public void setCode(String newValue)
{
	setAttribute("code",newValue);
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
