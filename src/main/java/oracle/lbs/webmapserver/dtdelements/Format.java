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
 * This class represents the element named Format, defined in DTD.
 * It extends CGNode class.
 */
public class Format extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Format.
 * @element-type  Format
 */
public Format() {

	// "Format" is also the key parent elements pass to getNode when they fetch this child, so it
	// must not change on its own.
	super("Format");
	// Set after super, so a Format made by this constructor starts with isValidating true. It also
	// serves Externalizable reads, so it must stay public.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Format.
 * @param data Data for the element type.
 * @element-type  Format
 */
public Format(String data) throws InvalidContentException
{

	// this() names the element and sets the flag before any data is added.
	this();
	super.addData(data);
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a string data of element type Format to the node.
 * @param content input parameter to be added
@element-type  Format
@element-occ  Format
 */
public void addData(String content)throws InvalidContentException
{
	super.addData(content);
}

/**<strong>-></strong>
 * Deletes a string data of element type Format from this node.
 * @param content input parameter to be deleted
@element-type  Format
@element-occ  Format
 */
public void deleteData(String content)throws InvalidContentException
{
	super.deleteData(content);
}

/**<strong>-></strong>
 * Adds a string CDATA section data of element type Format to the node.
 * @param content input parameter to be added
@element-type  Format
@element-occ  Format
 */
public void addCDATASection(String content)throws InvalidContentException
{
	super.addCDATASection(content);
}

/**<strong>-></strong>
 * Deletes string CDATA section data of element type Format from this node.
 * @param content input parameter to be deleted
@element-type  Format
@element-occ  Format
 */
public void deleteCDATASection(String content)throws InvalidContentException
{
	// Removal uses deleteData, the same call deleteData(String) makes.
	super.deleteData(content);
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// This returns the one static DTD object that all element classes here share.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  Format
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
 * @element-type  Format
 */
public WMT_MS_Capabilities getDocument()
{
	// The cast lets null through when there is no document. A root of another type throws
	// ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// The stream is wrapped in a new XMLObjectOutput and CXMLContext on every call.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// The wrapper pair must match writeExternal so the read lines up with what was written.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
