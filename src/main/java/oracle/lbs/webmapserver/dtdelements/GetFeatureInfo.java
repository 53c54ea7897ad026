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
 * This class represents the element named GetFeatureInfo, defined in DTD.
 * It extends CGNode class.
 */
public class GetFeatureInfo extends CGNode implements Externalizable
{



/**<strong>-></strong>
 * Default constructor that creates an object of type GetFeatureInfo.
 * @element-type  GetFeatureInfo
 */
public GetFeatureInfo() {

	super("GetFeatureInfo");
	// This is the only constructor and the one Externalizable uses to rebuild an instance, so it
	// must stay public.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Format node of element type GetFeatureInfo to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetFeatureInfo
@element-occ  Format
 */
public void addNode(Format node) throws InvalidContentException
{
	// The overload is picked by the argument's static type at compile time. This one and setFormat
	// make the same super.addNode call.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Format node of element type GetFeatureInfo to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetFeatureInfo
@element-occ  Format
 */
public void setFormat(Format node) throws InvalidContentException
{
	// This is the same call as addNode(Format). The setter does not take a separate replace path.
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node Format from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return Format object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetFeatureInfo
@element-occ  Format
 */
public Format getFormat() throws InvalidContentException
{
	// "Format" matches the name Format passes to its super constructor. Keep the two in step, or
	// this lookup will not find the child.
	return (Format)super.getNode("Format");
}

/**<strong>-></strong>
 * Adds a DCPType node of element type GetFeatureInfo to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetFeatureInfo
@element-occ  DCPType
 */
public void addNode(DCPType node) throws InvalidContentException
{
	// This takes the same super.addNode path as setDCPType.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a DCPType node of element type GetFeatureInfo to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  GetFeatureInfo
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
@element-type  GetFeatureInfo
@element-occ  DCPType
 */
public DCPType getDCPType() throws InvalidContentException
{
	// The key is the child's element name. It must match the name a DCPType node is created under.
	return (DCPType)super.getNode("DCPType");
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// This is the shared static DTD, the same object all element classes here return.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  GetFeatureInfo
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
 * @element-type  GetFeatureInfo
 */
public WMT_MS_Capabilities getDocument()
{
	// Null passes through the cast; a root of any other type throws ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// Externalizable needs the public no-arg constructor to rebuild the object before
	// readExternal. A new XMLObjectOutput and CXMLContext are made per call.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This uses the same wrapper pair as writeExternal so the two stay symmetric.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
