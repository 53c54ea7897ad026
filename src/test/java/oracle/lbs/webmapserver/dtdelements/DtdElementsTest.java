/*
 * Each test gets a fresh tree from tree(), so no state passes between tests. Nodes are looked up
 * by element name with getNode and read with getAttribute; print writes indented XML in a given
 * encoding. A ServiceExceptionReport shows how CDATA text containing the closing marker is
 * printed.
 */
package oracle.lbs.webmapserver.dtdelements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/** The dtdelements classes as a library: a tree is built, read back, printed and serialized. */
class DtdElementsTest
{
  /**
   * Shape: root (version 1.1.1) holding Capability, which holds one queryable Layer with a Name
   * containing '&', an empty Title and a BoundingBox.
   */
  private static WMT_MS_Capabilities tree() throws java.lang.Exception
  {
    WMT_MS_Capabilities root = new WMT_MS_Capabilities();
    root.setVersion("1.1.1");
    Capability capability = new Capability();
    Layer layer = new Layer();
    layer.setQueryable(Layer.QUERYABLE_1);
    layer.setName(new Name("roads & rails"));
    layer.setTitle(new Title());
    layer.setBoundingBox(new BoundingBox("EPSG:4326", "-1", "-2", "3", "4"));
    capability.setLayer(layer);
    root.setCapability(capability);
    return root;
  }

  private static String print(WMT_MS_Capabilities root) throws java.lang.Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    root.print(out, "UTF-8");
    // The text is decoded with the same charset it was printed in.
    return out.toString("UTF-8");
  }

  @Test
  void buildAndRead() throws java.lang.Exception
  {
    WMT_MS_Capabilities root = tree();
    // getNode returns the child with that element name, typed as a general node, hence the cast.
    Layer layer = (Layer) root.getNode("Capability").getNode("Layer");
    assertEquals("1", layer.getAttribute("queryable"));
    assertEquals("-2", layer.getNode("BoundingBox").getAttribute("miny"));
    // From any depth, getCGDocument returns the root object itself.
    assertSame(root, layer.getNode("Name").getCGDocument());
    // setQueryable takes QUERYABLE_1 but rejects 0 with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> layer.setQueryable(0));
  }

  @Test
  void print() throws java.lang.Exception
  {
    // The BoundingBox attributes follow the constructor's order (SRS, minx, miny, maxx, maxy). The
    // empty Title prints self-closed, and '&' prints as &amp;.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                 + "<WMT_MS_Capabilities version=\"1.1.1\">\n"
                 + "  <Capability>\n"
                 + "    <Layer queryable=\"1\">\n"
                 + "      <Name>roads &amp; rails</Name>\n"
                 + "      <Title/>\n"
                 + "      <BoundingBox SRS=\"EPSG:4326\" minx=\"-1\" miny=\"-2\" maxx=\"3\" maxy=\"4\"/>\n"
                 + "    </Layer>\n"
                 + "  </Capability>\n"
                 + "</WMT_MS_Capabilities>\n", print(tree()));

    ServiceExceptionReport report = new ServiceExceptionReport();
    ServiceException exception = new ServiceException();
    exception.setCode("LayerNotDefined");
    // The text contains "]]>", which cannot appear inside one CDATA section.
    exception.addCDATASection("<oms_error>a ]]> b</oms_error>");
    report.setServiceException(exception);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    report.print(out, "UTF-8");
    // The section is split after "]]", and the '>' starts a second section. The report prints
    // version 1.1.1 although no version was set.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ServiceExceptionReport version=\"1.1.1\">\n"
                 + "  <ServiceException code=\"LayerNotDefined\"><![CDATA[<oms_error>a ]]]]><![CDATA[> b</oms_error>]]></ServiceException>\n"
                 + "</ServiceExceptionReport>\n", out.toString("UTF-8"));
  }

  @Test
  void serialization() throws java.lang.Exception
  {
    WMT_MS_Capabilities root = tree();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      out.writeObject(root);
    }
    WMT_MS_Capabilities copy;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
    {
      copy = (WMT_MS_Capabilities) in.readObject();
    }
    // The copy prints exactly like the original.
    assertEquals(print(root), print(copy));
    // After reading, the copy's nodes point to the copy as their document, not to the original
    // root.
    assertSame(copy, copy.getNode("Capability").getNode("Layer").getCGDocument());
  }
}
