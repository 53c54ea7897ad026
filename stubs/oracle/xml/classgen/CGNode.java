/*
 * Stand-in for CGNode of the XML class-generation library, which cannot be had here: an element
 * with a name, attributes and children, as the generated dtdelements classes call it.
 */
package oracle.xml.classgen;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.xml.comp.CXMLContext;
import oracle.xml.io.XMLObjectInput;
import oracle.xml.io.XMLObjectOutput;

public class CGNode
{
  protected boolean isValidating;
  private String name;
  private final Map<String, String> attributes = new LinkedHashMap<>();
  // CGNode, String (text) or CData, in insertion order
  private final List<Object> children = new ArrayList<>();
  private CGNode parent;

  private static final class CData implements Serializable
  {
    final String text;
    CData(String text) { this.text = text; }
  }

  public CGNode(String name)
  {
    this.name = name;
  }

  public void addNode(CGNode node) throws InvalidContentException
  {
    node.parent = this;
    children.add(node);
  }

  /** Returns the first child element of that name, or null. */
  public CGNode getNode(String name)
  {
    for (Object child : children)
      if (child instanceof CGNode && ((CGNode) child).name.equals(name))
        return (CGNode) child;
    return null;
  }

  public void addData(String data) throws InvalidContentException
  {
    if (data != null)
      children.add(data);
  }

  /** Removes the first text or CDATA child holding exactly this data. */
  public void deleteData(String data) throws InvalidContentException
  {
    for (int i = 0; i < children.size(); i++)
    {
      Object child = children.get(i);
      if (data != null && (data.equals(child) || child instanceof CData && data.equals(((CData) child).text)))
      {
        children.remove(i);
        return;
      }
    }
  }

  public void addCDATASection(String data) throws InvalidContentException
  {
    if (data != null)
      children.add(new CData(data));
  }

  /** Sets an attribute; a null value removes it. */
  public void setAttribute(String name, String value)
  {
    if (value == null)
      attributes.remove(name);
    else
      attributes.put(name, value);
  }

  public String getAttribute(String name)
  {
    return attributes.get(name);
  }

  /** Returns the root of the tree this node is in, if that root is a document; else null. */
  public CGDocument getCGDocument()
  {
    CGNode root = this;
    while (root.parent != null)
      root = root.parent;
    return root instanceof CGDocument ? (CGDocument) root : null;
  }

  /** No DTD is held here, so this only walks the child elements. */
  public void validateContent() throws InvalidContentException
  {
    for (Object child : children)
      if (child instanceof CGNode)
        ((CGNode) child).validateContent();
  }

  public void writeExternal(XMLObjectOutput out, CXMLContext context) throws IOException
  {
    out.writeUTF(name);
    out.writeInt(attributes.size());
    for (Map.Entry<String, String> attribute : attributes.entrySet())
    {
      out.writeUTF(attribute.getKey());
      out.writeUTF(attribute.getValue());
    }
    out.writeInt(children.size());
    for (Object child : children)
      out.writeObject(child);
  }

  public void readExternal(XMLObjectInput in, CXMLContext context) throws IOException, ClassNotFoundException
  {
    name = in.readUTF();
    attributes.clear();
    for (int n = in.readInt(); n > 0; n--)
      attributes.put(in.readUTF(), in.readUTF());
    children.clear();
    for (int n = in.readInt(); n > 0; n--)
    {
      Object child = in.readObject();
      if (child instanceof CGNode)
        ((CGNode) child).parent = this;
      children.add(child);
    }
  }

  /** Prints this element; children that are all elements go on lines of their own. */
  void print(Writer out, String indent) throws IOException
  {
    out.write(indent + "<" + name);
    for (Map.Entry<String, String> attribute : attributes.entrySet())
      out.write(" " + attribute.getKey() + "=\"" + escape(attribute.getValue()) + "\"");
    if (children.isEmpty())
    {
      out.write("/>");
      return;
    }
    out.write(">");
    boolean elementsOnly = children.stream().allMatch(child -> child instanceof CGNode);
    for (Object child : children)
    {
      if (child instanceof CGNode)
      {
        if (elementsOnly)
          out.write("\n");
        ((CGNode) child).print(out, elementsOnly ? indent + "  " : "");
      }
      else if (child instanceof CData)
        out.write("<![CDATA[" + ((CData) child).text.replace("]]>", "]]]]><![CDATA[>") + "]]>");
      else
        out.write(escape((String) child));
    }
    out.write((elementsOnly ? "\n" + indent : "") + "</" + name + ">");
  }

  private static String escape(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
