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
 * This class represents the element named ScaleHint, defined in DTD.
 * It extends CGNode class.
 */
public class ScaleHint extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type ScaleHint.
 * @element-type  ScaleHint
 */
public ScaleHint() {

	super("ScaleHint");
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type ScaleHint.
 * @param min Attribute min of type  CDATA.
 * @param max Attribute max of type  CDATA.
 * @element-type  ScaleHint
 */
public ScaleHint(String min, String max)
{

	this();
	setMin(min);
	setMax(max);

}

/**<strong>-></strong>
 * Sets the value for the attribute min.
 * @param newValue Data for the attribute min.
@element-type  ScaleHint
@attribute     min
 */
public void setMin(String newValue)
{
	setAttribute("min",newValue);
}

/**<strong>-></strong>
 * Sets the value for the attribute max.
 * @param newValue Data for the attribute max.
@element-type  ScaleHint
@attribute     max
 */
public void setMax(String newValue)
{
	setAttribute("max",newValue);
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
