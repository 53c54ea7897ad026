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
 * This class represents the element named Fees, defined in DTD.
 * It extends CGNode class.
 */
public class Fees extends CGNode implements Externalizable
{


/**<strong>-></strong>
 * Default constructor that creates an object of type Fees.
 * @element-type  Fees
 */
public Fees() {

	super("Fees");
	// This is also the constructor used to rebuild a Fees through Externalizable, so it must stay
	// public and take no arguments.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Creates an object of type Fees.
 * @param data Data for the element type.
 * @element-type  Fees
 */
public Fees(String data) throws InvalidContentException
{

	// this() already names the element and sets isValidating; the data is added only after that.
	this();
	super.addData(data);
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a string data of element type Fees to the node.
 * @param content input parameter to be added
@element-type  Fees
@element-occ  Fees
 */
public void addData(String content)throws InvalidContentException
{
	super.addData(content);
}

/**<strong>-></strong>
 * Deletes a string data of element type Fees from this node.
 * @param content input parameter to be deleted
@element-type  Fees
@element-occ  Fees
 */
public void deleteData(String content)throws InvalidContentException
{
	super.deleteData(content);
}

/**<strong>-></strong>
 * Adds a string CDATA section data of element type Fees to the node.
 * @param content input parameter to be added
@element-type  Fees
@element-occ  Fees
 */
public void addCDATASection(String content)throws InvalidContentException
{
	super.addCDATASection(content);
}

/**<strong>-></strong>
 * Deletes string CDATA section data of element type Fees from this node.
 * @param content input parameter to be deleted
@element-type  Fees
@element-occ  Fees
 */
public void deleteCDATASection(String content)throws InvalidContentException
{
	// Removal goes through deleteData, the same call deleteData(String) makes.
	super.deleteData(content);
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// This is the shared static DTD, the same object every element class here returns.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  Fees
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
 * @element-type  Fees
 */
public WMT_MS_Capabilities getDocument()
{
	// Null passes through the cast when there is no document. A root of another type throws
	// ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// A new XMLObjectOutput and CXMLContext wrap the stream on every call.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This uses the same wrapper pair as writeExternal so the two stay symmetric.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
