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
 * This class represents the element named OnlineResource, defined in DTD.
 * It extends CGNode class.
 */
public class OnlineResource extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type OnlineResource.
 * @element-type  OnlineResource
 */
public OnlineResource() {

	super("OnlineResource");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type OnlineResource, a simple xlink to href.
 * @param href Attribute xlink:href of type  CDATA.
 * @element-type  OnlineResource
 */
public OnlineResource(String href)
{

	this();
	setAttribute("xmlns:xlink","http://www.w3.org/1999/xlink");
	setAttribute("xlink:type","simple");
	setAttribute("xlink:href",href);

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
