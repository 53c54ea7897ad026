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
 * This class represents the element named BoundingBox, defined in DTD.
 * It extends CGNode class.
 */
public class BoundingBox extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type BoundingBox.
 * @element-type  BoundingBox
 */
public BoundingBox() {

	super("BoundingBox");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type BoundingBox.
 * @param SRS Attribute SRS of type  CDATA.
 * @param minx Attribute minx of type  CDATA.
 * @param miny Attribute miny of type  CDATA.
 * @param maxx Attribute maxx of type  CDATA.
 * @param maxy Attribute maxy of type  CDATA.
 * @element-type  BoundingBox
 */
public BoundingBox(String SRS, String minx, String miny, String maxx, String maxy)
{

	this();
	setSRS(SRS);
	setMinx(minx);
	setMiny(miny);
	setMaxx(maxx);
	setMaxy(maxy);

}

/**<strong>-></strong>
 * Sets the value for the attribute SRS.
 * @param newValue Data for the attribute SRS.
@element-type  BoundingBox
@attribute     SRS
 */
public void setSRS(String newValue)
{
	setAttribute("SRS",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute minx.
 * @param newValue Data for the attribute minx.
@element-type  BoundingBox
@attribute     minx
 */
public void setMinx(String newValue)
{
	setAttribute("minx",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute miny.
 * @param newValue Data for the attribute miny.
@element-type  BoundingBox
@attribute     miny
 */
public void setMiny(String newValue)
{
	setAttribute("miny",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute maxx.
 * @param newValue Data for the attribute maxx.
@element-type  BoundingBox
@attribute     maxx
 */
public void setMaxx(String newValue)
{
	setAttribute("maxx",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute maxy.
 * @param newValue Data for the attribute maxy.
@element-type  BoundingBox
@attribute     maxy
 */
public void setMaxy(String newValue)
{
	setAttribute("maxy",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute resx.
 * @param newValue Data for the attribute resx.
@element-type  BoundingBox
@attribute     resx
 */
public void setResx(String newValue)
{
	setAttribute("resx",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute resy.
 * @param newValue Data for the attribute resy.
@element-type  BoundingBox
@attribute     resy
 */
public void setResy(String newValue)
{
	setAttribute("resy",newValue);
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
