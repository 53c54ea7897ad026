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
import oracle.xml.parser.v2.DTD;

/**
 * This class represents the element named Extent, defined in DTD.
 * It extends CGNode class.
 */
public class Extent extends CGNode implements Externalizable
{

  /**
   * The int codes are one above the token text they write: NEARESTVALUE_0 is 1 and stores "0",
   * NEARESTVALUE_1 is 2 and stores "1". Callers pass these constants to setNearestValue, never 0
   * or 1 directly.
   */
  public final static int NEARESTVALUE_0 = 1; //Attribute nearestValue with NMTOKEN "0".
  public final static int NEARESTVALUE_1 = 2; //Attribute nearestValue with NMTOKEN "1".


/**<strong>-></strong>
 * Default constructor that creates an object of type Extent.
 * @element-type  Extent
 */
public Extent() {

	super("Extent");
	// Set after the super call, so an Extent made by this constructor starts with isValidating
	// true.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Extent.
 * @param name Attribute name of type  CDATA.
 * @element-type  Extent
 */
public Extent(String name) throws InvalidContentException
{

	super("Extent");
	// Any IllegalArgumentException from setName is turned into the checked
	// InvalidContentException, so callers deal with one exception type. The original exception is
	// not attached as a cause.
	try
	{
		setName(name);
	}
	catch (IllegalArgumentException e)
	{
		throw new InvalidContentException("Invalid Attribute value specified");
	}

	// The flag is set only after the name attribute is stored, so setName runs before it is true.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Extent.
 * @param name Attribute name of type  CDATA.
 * @param data Data for the element type.
 * @element-type  Extent
 */
public Extent(String data, String name) throws InvalidContentException
{

	// this(name) stores the name and sets the flag first; the data is appended after that.
	this(name);
	super.addData(data);
	try
	{
		setName(name);
	}
	catch (IllegalArgumentException e)
	{
		throw new InvalidContentException("Invalid Attribute value specified");
	}

	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a string data of element type Extent to the node.
 * @param content input parameter to be added
@element-type  Extent
@element-occ  Extent
 */
public void addData(String content)throws InvalidContentException
{
	super.addData(content);
}

/**<strong>-></strong>
 * Deletes a string data of element type Extent from this node.
 * @param content input parameter to be deleted
@element-type  Extent
@element-occ  Extent
 */
public void deleteData(String content)throws InvalidContentException
{
	super.deleteData(content);
}

/**<strong>-></strong>
 * Adds a string CDATA section data of element type Extent to the node.
 * @param content input parameter to be added
@element-type  Extent
@element-occ  Extent
 */
public void addCDATASection(String content)throws InvalidContentException
{
	super.addCDATASection(content);
}

/**<strong>-></strong>
 * Deletes string CDATA section data of element type Extent from this node.
 * @param content input parameter to be deleted
@element-type  Extent
@element-occ  Extent
 */
public void deleteCDATASection(String content)throws InvalidContentException
{
	// Removal uses deleteData, the same call deleteData(String) makes.
	super.deleteData(content);
}

/**<strong>-></strong>
 * Sets the value for the attribute name.
 * @param newValue Data for the attribute name.
@element-type  Extent
@attribute     name
 */
public void setName(String newValue)
{
	setAttribute("name",newValue);
}

/**<strong>-></strong>
 * Retrieves the value of the attribute name.null is returned 
 * when no value is set or attribute has a default value specified in DTD.
@element-type  Extent
@attribute     name
 * @return String.
 */
public String getName()
{
	return super.getAttribute("name");
}

/**<strong>-></strong>
 * Sets the value for the attribute default.
 * @param newValue Data for the attribute default.
@element-type  Extent
@attribute     default
 */
public void setDefault(String newValue)
{
	setAttribute("default",newValue);
}

/**<strong>-></strong>
 * Retrieves the value of the attribute default.null is returned 
 * when no value is set or attribute has a default value specified in DTD.
@element-type  Extent
@attribute     default
 * @return String.
 */
public String getDefault()
{
	return super.getAttribute("default");
}

/**<strong>-></strong>
 * Sets the value for the attribute nearestValue.
 * @param newValue Data for the attribute nearestValue.
@element-type  Extent
@attribute     nearestValue  
 * @throws IllegalArgumentException
 */
public void setNearestValue(int newValue)throws IllegalArgumentException 
{
	// Only 1 and 2 pass. Zero, negatives and anything above 2 throw before any attribute is
	// written, so a failed call leaves the earlier nearestValue in place.
	if((newValue > NEARESTVALUE_1) || (newValue < NEARESTVALUE_0))
	{
		throw new IllegalArgumentException();
	}

	// There is no default branch because the range check above leaves exactly these two cases.
	switch(newValue)
	{
		case  NEARESTVALUE_0 :
			setAttribute("nearestValue","0");
			break;
		case  NEARESTVALUE_1 :
			setAttribute("nearestValue","1");
			break;
	}
}

/**<strong>-></strong>
 * Retrieves the value of the attribute nearestValue.null is returned 
 * when no value is set or attribute has a default value specified in DTD.
 * @return String.
@element-type  Extent
@attribute     nearestValue  
 */
public String getNearestValue()
{
	// Returns the token text "0" or "1", not the int code given to setNearestValue.
	return super.getAttribute("nearestValue");
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// Every element class in this package returns the same static WMT_MS_Capabilities.globalDTD,
	// so they all share one DTD object.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  Extent
 */
public void validateContent()throws InvalidContentException
{
	super.validateContent();
	return;
}

/**<strong>-></strong>
 * Returns the root node of the document in which this object is a part. 
 * <br>null is returned if this object is not in any document tree.
 *
 * @element-type  Extent
 */
public WMT_MS_Capabilities getDocument()
{
	// The cast lets null through unchanged; a root node of any other type throws
	// ClassCastException here.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

/**
 * As an Externalizable class, Extent is rebuilt through its public no-arg constructor before
 * readExternal runs, so Extent() must stay public. Each call wraps the stream in a new
 * XMLObjectOutput and CXMLContext.
 */
public void writeExternal(ObjectOutput out) throws IOException
{
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// Mirrors writeExternal with the matching wrapper pair, so what is read lines up with what was
	// written.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
