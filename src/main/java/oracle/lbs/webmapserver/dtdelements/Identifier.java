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
 * This class represents the element named Identifier, defined in DTD.
 * It extends CGNode class.
 */
public class Identifier extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Identifier.
 * @element-type  Identifier
 */
public Identifier() {

	super("Identifier");
	// This constructor also serves Externalizable reads, so it must stay public and take no
	// arguments.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Identifier.
 * @param authority Attribute authority of type  CDATA.
 * @element-type  Identifier
 */
public Identifier(String authority) throws InvalidContentException
{

	super("Identifier");
	// Any IllegalArgumentException from setAuthority is turned into the checked
	// InvalidContentException, so callers handle one exception type. The original is not kept as a
	// cause.
	try
	{
		setAuthority(authority);
	}
	catch (IllegalArgumentException e)
	{
		throw new InvalidContentException("Invalid Attribute value specified");
	}

	// The flag is set only after the authority attribute is stored, so setAuthority runs before it
	// is true.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Identifier.
 * @param authority Attribute authority of type  CDATA.
 * @param data Data for the element type.
 * @element-type  Identifier
 */
public Identifier(String data, String authority) throws InvalidContentException
{

	// this(authority) stores the attribute and sets the flag first; the data is appended after
	// that.
	this(authority);
	super.addData(data);
	try
	{
		setAuthority(authority);
	}
	catch (IllegalArgumentException e)
	{
		throw new InvalidContentException("Invalid Attribute value specified");
	}

	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a string data of element type Identifier to the node.
 * @param content input parameter to be added
@element-type  Identifier
@element-occ  Identifier
 */
public void addData(String content)throws InvalidContentException
{
	super.addData(content);
}

/**<strong>-></strong>
 * Deletes a string data of element type Identifier from this node.
 * @param content input parameter to be deleted
@element-type  Identifier
@element-occ  Identifier
 */
public void deleteData(String content)throws InvalidContentException
{
	super.deleteData(content);
}

/**<strong>-></strong>
 * Adds a string CDATA section data of element type Identifier to the node.
 * @param content input parameter to be added
@element-type  Identifier
@element-occ  Identifier
 */
public void addCDATASection(String content)throws InvalidContentException
{
	super.addCDATASection(content);
}

/**<strong>-></strong>
 * Deletes string CDATA section data of element type Identifier from this node.
 * @param content input parameter to be deleted
@element-type  Identifier
@element-occ  Identifier
 */
public void deleteCDATASection(String content)throws InvalidContentException
{
	// Removal uses deleteData, the same call deleteData(String) makes.
	super.deleteData(content);
}

/**<strong>-></strong>
 * Sets the value for the attribute authority.
 * @param newValue Data for the attribute authority.
@element-type  Identifier
@attribute     authority
 */
public void setAuthority(String newValue)
{
	setAttribute("authority",newValue);
}

/**<strong>-></strong>
 * Retrieves the value of the attribute authority.null is returned 
 * when no value is set or attribute has a default value specified in DTD.
@element-type  Identifier
@attribute     authority
 * @return String.
 */
public String getAuthority()
{
	return super.getAttribute("authority");
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// This is the one static DTD object shared by every element class in this package.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  Identifier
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
 * @element-type  Identifier
 */
public WMT_MS_Capabilities getDocument()
{
	// The cast lets null through when there is no document. A root of another type throws
	// ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// Each call wraps the stream in a new XMLObjectOutput and CXMLContext.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This must mirror writeExternal's wrapper pair so the read matches what was written.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
