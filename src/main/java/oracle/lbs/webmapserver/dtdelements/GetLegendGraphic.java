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
 * This class represents the element named GetLegendGraphic, defined in DTD.
 * It extends CGNode class.
 */
public class GetLegendGraphic extends CGNode implements Externalizable
{



/**<strong>-></strong>
 * Default constructor that creates an object of type GetLegendGraphic.
 * @element-type  GetLegendGraphic
 */
public GetLegendGraphic() {

	super("GetLegendGraphic");
	// This is the only constructor, and Externalizable also rebuilds instances through it, so it
	// must stay public.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Format node of element type GetLegendGraphic to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  Format
 */
public void addNode(Format node) throws InvalidContentException
{
	// Overloads are chosen by the argument's static type at compile time. This one and setFormat
	// make the same super.addNode call.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Format node of element type GetLegendGraphic to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  Format
 */
public void setFormat(Format node) throws InvalidContentException
{
	// This is the same call as addNode(Format). The setter name does not imply a separate replace
	// path.
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node Format from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return Format object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  Format
 */
public Format getFormat() throws InvalidContentException
{
	// "Format" is the name Format gives its super constructor. The two must stay the same for this
	// lookup and cast to find the child.
	return (Format)super.getNode("Format");
}

/**<strong>-></strong>
 * Adds a DCPType node of element type GetLegendGraphic to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  DCPType
 */
public void addNode(DCPType node) throws InvalidContentException
{
	// This takes the same super.addNode path as setDCPType.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a DCPType node of element type GetLegendGraphic to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  DCPType
 */
public void setDCPType(DCPType node) throws InvalidContentException
{
	// This is identical to addNode(DCPType).
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node DCPType from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return DCPType object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetLegendGraphic
@element-occ  DCPType
 */
public DCPType getDCPType() throws InvalidContentException
{
	// The lookup is by element name. "DCPType" must match the name that child is created under.
	return (DCPType)super.getNode("DCPType");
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
 * @element-type  GetLegendGraphic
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
 * @element-type  GetLegendGraphic
 */
public WMT_MS_Capabilities getDocument()
{
	// The cast lets null through when there is no document. A root of another type throws
	// ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// Externalizable rebuilds through the public no-arg constructor, then calls readExternal. Each
	// call wraps the stream in a new XMLObjectOutput and CXMLContext.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This must mirror writeExternal's wrapper pair so the read matches what was written.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
