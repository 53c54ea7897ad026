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
 * This class represents the element named FeatureListURL, defined in DTD.
 * It extends CGNode class.
 */
public class FeatureListURL extends CGNode implements Externalizable
{



/**<strong>-></strong>
 * Default constructor that creates an object of type FeatureListURL.
 * @element-type  FeatureListURL
 */
public FeatureListURL() {

	super("FeatureListURL");
	// This is the only constructor, and it is also the one used when an instance is read back
	// through Externalizable.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Format node of element type FeatureListURL to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  Format
 */
public void addNode(Format node) throws InvalidContentException
{
	// The addNode overloads are chosen by the argument's static type at compile time. This one and
	// setFormat make the same super.addNode call.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Format node of element type FeatureListURL to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  Format
 */
public void setFormat(Format node) throws InvalidContentException
{
	// This is the same call as addNode(Format). The setter name does not lead to a separate
	// replace path.
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node Format from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return Format object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  Format
 */
public Format getFormat() throws InvalidContentException
{
	// The key "Format" is the same name Format gives its super constructor. Keep the two in step,
	// or the lookup will not find the child this cast expects.
	return (Format)super.getNode("Format");
}

/**<strong>-></strong>
 * Adds a OnlineResource node of element type FeatureListURL to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  OnlineResource
 */
public void addNode(OnlineResource node) throws InvalidContentException
{
	// This takes the same super.addNode path as setOnlineResource.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a OnlineResource node of element type FeatureListURL to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  OnlineResource
 */
public void setOnlineResource(OnlineResource node) throws InvalidContentException
{
	// This is identical to addNode(OnlineResource).
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node OnlineResource from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return OnlineResource object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  FeatureListURL
@element-occ  OnlineResource
 */
public OnlineResource getOnlineResource() throws InvalidContentException
{
	// The lookup is by element name. The key must match the name an OnlineResource node is created
	// under.
	return (OnlineResource)super.getNode("OnlineResource");
}

/**<strong>-></strong>
 * Returns the global DTD of WMT_MS_Capabilities.
@see DTD
 * @return DTD.
 */
public DTD getDTDNode()
{
	// This is the one static DTD object shared by every element class here.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  FeatureListURL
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
 * @element-type  FeatureListURL
 */
public WMT_MS_Capabilities getDocument()
{
	// The cast lets null through when there is no document. A root of another type throws
	// ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

/**
 * Externalizable needs the public no-arg FeatureListURL() to rebuild the object before
 * readExternal. Each call wraps the stream in a new XMLObjectOutput and CXMLContext.
 */
public void writeExternal(ObjectOutput out) throws IOException
{
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This must mirror writeExternal's wrappers so the read matches the written form.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
