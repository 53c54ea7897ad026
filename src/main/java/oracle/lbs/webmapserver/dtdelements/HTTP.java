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
 * This class represents the element named HTTP, defined in DTD.
 * It extends CGNode class.
 */
public class HTTP extends CGNode implements Externalizable
{



/**<strong>-></strong>
 * Default constructor that creates an object of type HTTP.
 * @element-type  HTTP
 */
public HTTP() {

	super("HTTP");
	// This is the only constructor, and Externalizable also rebuilds instances through it, so it
	// must stay public.
	this.isValidating = true;

}

/**<strong>-></strong>
 * Adds a Get node of element type HTTP to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Get
 */
public void addNode(Get node) throws InvalidContentException
{
	// The overload is chosen by the argument's static type at compile time. This one and setGet
	// make the same super.addNode call.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Get node of element type HTTP to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Get
 */
public void setGet(Get node) throws InvalidContentException
{
	// This is the same call as addNode(Get). The setter does not replace through a separate path.
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node Get from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return Get object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Get
 */
public Get getGet() throws InvalidContentException
{
	// "Get" is the name Get passes to its super constructor. The two must stay in step for this
	// lookup and cast to find the child.
	return (Get)super.getNode("Get");
}

/**<strong>-></strong>
 * Adds a Post node of element type HTTP to the mandatory children list. 
 * This method is applicable for sequence occurrence i.e when the child element type occurs at least once.
 * The list is created to maintain the sequence of children but does not represent the sequence mentioned in DTD.
 * <br>i.e the list contains current set of children in current sequence. Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Post
 */
public void addNode(Post node) throws InvalidContentException
{
	// This takes the same super.addNode path as setPost.
	super.addNode(node);
}

/**<strong>-></strong>
 * Adds a Post node of element type HTTP to the mandatory children list. 
  * Currently assumes one occurrence only.
 * @param node  input child element to be added
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Post
 */
public void setPost(Post node) throws InvalidContentException
{
	// This is identical to addNode(Post).
	super.addNode(node);
}

/**<strong>-></strong>
 * Retrieves the child node Post from the mandatory children list. 
 * Currently assumes one occurrence only.
 * @return Post object.
 * @exception InvalidContentException if the code gen fails to perform updation on the child.
@element-type  HTTP
@element-occ  Post
 */
public Post getPost() throws InvalidContentException
{
	// The lookup is by element name. "Post" must match the name a Post node is created under.
	return (Post)super.getNode("Post");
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
 * @element-type  HTTP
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
 * @element-type  HTTP
 */
public WMT_MS_Capabilities getDocument()
{
	// Null passes through the cast; a root of any other type throws ClassCastException.
	return (WMT_MS_Capabilities)super.getCGDocument();
}

public void writeExternal(ObjectOutput out) throws IOException
{
	// Externalizable needs the public HTTP() to rebuild the object before readExternal. A new
	// XMLObjectOutput and CXMLContext are made per call.
	super.writeExternal(new XMLObjectOutput(out), new CXMLContext());
}

public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
{
	// This uses the same wrapper pair as writeExternal so the two stay symmetric.
	super.readExternal(new XMLObjectInput(in), new CXMLContext());
}
}
