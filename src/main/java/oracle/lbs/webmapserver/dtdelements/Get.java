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
 * This class represents the element named Get, defined in DTD.
 * It extends CGNode class.
 */
public class Get extends CGNode implements Externalizable
{



/**<strong>-></strong>
 * Default constructor that creates an object of type Get.
 * @element-type  Get
 */
public Get() {

	// "Get" is also the key HTTP passes to getNode to fetch this child, so the two strings must
	// stay the same.
	super("Get");
	// This is the only constructor, and it is also the one used to rebuild a Get through
	// Externalizable.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a OnlineResource node of element type Get to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Get
@element-occ  OnlineResource
 */
public void addNode(OnlineResource node) throws InvalidContentException
{
	// This makes the same super.addNode call as setOnlineResource.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a OnlineResource node of element type Get to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Get
@element-occ  OnlineResource
 */
public void setOnlineResource(OnlineResource node) throws InvalidContentException
{
	// This is identical to addNode(OnlineResource); the name alone does not make it replace an
	// earlier child.
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node OnlineResource from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return OnlineResource object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  Get
@element-occ  OnlineResource
 */
public OnlineResource getOnlineResource() throws InvalidContentException
{
	// The lookup is by element name. "OnlineResource" must match the name that child is created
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
	// This is the static DTD object shared by every element class in this package.
	return WMT_MS_Capabilities.globalDTD;
}

/**<strong>-></strong>
 * Validates the content of this object and all of its children. 
 * It is valid if the result is consistent with the DTD file used to 
 * create this object. Throws InvalidContentException if an inconsistency is found.
 *
 * @element-type  Get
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
 * @element-type  Get
 */
public WMT_MS_Capabilities getDocument()
{
	// Null passes through the cast; a root of another type throws ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// Externalizable rebuilds through the public Get() before readExternal. A new wrapper and
	// CXMLContext are made per call.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This must use the same wrapper pair as writeExternal.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
