package oracle.lbs.webmapserver.dtdelements;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.xml.classgen.CGDocument;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;

/**
 * This class represents the element named ServiceExceptionReport, defined in DTD.
 * It extends CGDocument class.
 */
public class ServiceExceptionReport extends CGDocument implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ServiceExceptionReport.
 * @element-type  ServiceExceptionReport
 */
public ServiceExceptionReport() {

	super("ServiceExceptionReport");
	setAttribute("version","1.1.1");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a ServiceException node of element type ServiceExceptionReport to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  ServiceExceptionReport
@element-occ  ServiceException
 */
public void setServiceException(ServiceException node) throws InvalidContentException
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
