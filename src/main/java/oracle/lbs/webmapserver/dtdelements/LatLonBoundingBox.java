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
 * This class represents the element named LatLonBoundingBox, defined in DTD.
 * It extends CGNode class.
 */
public class LatLonBoundingBox extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type LatLonBoundingBox.
 * @element-type  LatLonBoundingBox
 */
public LatLonBoundingBox() {

	super("LatLonBoundingBox");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type LatLonBoundingBox.
 * @param minx Attribute minx of type  CDATA.
 * @param miny Attribute miny of type  CDATA.
 * @param maxx Attribute maxx of type  CDATA.
 * @param maxy Attribute maxy of type  CDATA.
 * @element-type  LatLonBoundingBox
 */
public LatLonBoundingBox(String minx, String miny, String maxx, String maxy)
{

	this();
	setMinx(minx);
	setMiny(miny);
	setMaxx(maxx);
	setMaxy(maxy);

}

/**<strong>-></strong>
 * Sets the value for the attribute minx.
 * @param newValue Data for the attribute minx.
@element-type  LatLonBoundingBox
@attribute     minx
 */
public void setMinx(String newValue)
{
	setAttribute("minx",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute miny.
 * @param newValue Data for the attribute miny.
@element-type  LatLonBoundingBox
@attribute     miny
 */
public void setMiny(String newValue)
{
	setAttribute("miny",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute maxx.
 * @param newValue Data for the attribute maxx.
@element-type  LatLonBoundingBox
@attribute     maxx
 */
public void setMaxx(String newValue)
{
	setAttribute("maxx",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute maxy.
 * @param newValue Data for the attribute maxy.
@element-type  LatLonBoundingBox
@attribute     maxy
 */
public void setMaxy(String newValue)
{
	setAttribute("maxy",newValue);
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
