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
 * This class represents the element named Layer, defined in DTD.
 * It extends CGNode class.
 */
public class Layer extends CGNode implements Externalizable
{

  public final static int QUERYABLE_0 = 1; //Attribute queryable with NMTOKEN "0".
  public final static int QUERYABLE_1 = 2; //Attribute queryable with NMTOKEN "1".


/**<strong>-></strong>
 * Default constructor that creates an object of type Layer.
 * @element-type  Layer
 */
public Layer() {

	super("Layer");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Name node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  Name
 */
public void setName(Name node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Title node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  Title
 */
public void setTitle(Title node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a SRS node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  SRS
 */
public void setSRS(SRS node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a LatLonBoundingBox node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  LatLonBoundingBox
 */
public void setLatLonBoundingBox(LatLonBoundingBox node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a BoundingBox node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  BoundingBox
 */
public void setBoundingBox(BoundingBox node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a ScaleHint node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  ScaleHint
 */
public void setScaleHint(ScaleHint node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Layer node of element type Layer to the children list.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Layer
@element-occ  Layer
 */
public void setLayer(Layer node) throws InvalidContentException
{
	super.addNode(node);
}

/**<strong>-></strong>
 * Sets the value for the attribute queryable.
 * @param newValue Data for the attribute queryable.
@element-type  Layer
@attribute     queryable
 * @throws IllegalArgumentException
 */
public void setQueryable(int newValue)throws IllegalArgumentException
{
	if((newValue > QUERYABLE_1) || (newValue < QUERYABLE_0))
	{
		throw new IllegalArgumentException();
	}

	switch(newValue)
	{
		case  QUERYABLE_0 :
			setAttribute("queryable","0");
			break;
		case  QUERYABLE_1 :
			setAttribute("queryable","1");
			break;
	}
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
