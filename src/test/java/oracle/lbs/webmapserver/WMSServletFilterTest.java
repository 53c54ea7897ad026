/*
 * Runs the webapp under src/main/webapp in an embedded Jetty server on a loopback port chosen by
 * the system, then sends real WMS queries over HTTP. It checks content types, capabilities
 * documents through XPath, a decoded PNG, feature-info XML and service exception reports. The
 * server starts once before all tests and stops after them, and every HTTP test builds its address
 * from the shared url field that start sets. One test calls the 1.3.0 capabilities builder
 * directly with a MapServer read from the data file and no WMS configuration. The last two tests
 * drive the request and response wrappers through dynamic proxies of the servlet interfaces, with
 * no server.
 */
package oracle.lbs.webmapserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.lbs.mapserver.MapServer;
import oracle.lbs.webmapserver.v130.WMSCapabilities_130;
import oracle.xml.parser.v2.XMLDocument;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The jobs reached over HTTP: the webapp of src/main/webapp (the filter in front of the map server
 * stand-in, as web.xml joins them) in Jetty on a free loopback port, with the stand-in data file.
 */
class WMSServletFilterTest
{
  /**
   * The box spans 70 by 35 degrees on 700 by 350 pixels, so each pixel is 0.1 degree wide and
   * high; the image and feature-info checks rely on this.
   */
  private static final String MAP = "SERVICE=WMS&VERSION=1.1.1&SRS=EPSG:4326&BBOX=-130,20,-60,55&WIDTH=700&HEIGHT=350";
  private static Server server;
  private static String url;

  @BeforeAll
  static void start() throws Exception
  {
    // Port 0 lets the system pick a free port, which is read back from the connector below.
    server = new Server(new InetSocketAddress("127.0.0.1", 0));
    WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
    // With parent loader priority, classes on the test class path are loaded by the parent loader
    // before the webapp's own.
    webapp.setParentLoaderPriority(true);
    server.setHandler(webapp);
    server.start();
    // The Server(InetSocketAddress) constructor creates one connector, so index 0 is the one bound
    // above.
    url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/wms?";
  }

  @AfterAll
  static void stop() throws Exception
  {
    server.stop();
  }

  private static HttpResponse<byte[]> get(String query) throws Exception
  {
    // The body is kept as bytes, so the same helper serves both PNG and XML answers.
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url + query)).build(),
                                           HttpResponse.BodyHandlers.ofByteArray());
  }

  private static String type(HttpResponse<?> response)
  {
    // An absent header yields "", so an assertion reports a mismatch instead of throwing.
    return response.headers().firstValue("Content-Type").orElse("");
  }

  private static Document xml(HttpResponse<byte[]> response) throws Exception
  {
    // The factory is not namespace aware, so XPath steps match element names without prefixes.
    // Prefixed attributes such as the href of OnlineResource are found with local-name().
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(response.body()));
  }

  private static String eval(Document doc, String xpath) throws Exception
  {
    // Returns the string value of the result, which is "" when nothing matches; the locator check
    // relies on this.
    return XPathFactory.newInstance().newXPath().evaluate(xpath, doc);
  }

  /** The texts of all nodes that xpath selects, joined by commas. */
  private static String all(Document doc, String xpath) throws Exception
  {
    NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODESET);
    StringBuilder texts = new StringBuilder();
    for (int i = 0; i < nodes.getLength(); i++)
      texts.append(i == 0 ? "" : ",").append(nodes.item(i).getTextContent());
    return texts.toString();
  }

  /** A request or response of the container that answers the calls named in answers, null to others. */
  @SuppressWarnings("unchecked")
  private static <T> T plain(Class<T> type, Map<String, Object> answers)
  {
    // The handler answers by method name alone and ignores the arguments, so getParameter returns
    // "STATES" for any name. Unlisted methods return null, which fails for primitive return types.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                                      (proxy, method, args) -> answers.get(method.getName()));
  }

  @Test
  void capabilities111() throws Exception
  {
    // With no VERSION, the filter answers with 1.1.1 capabilities and the OGC 1.1.1 content type.
    HttpResponse<byte[]> response = get("SERVICE=WMS&REQUEST=GetCapabilities");
    assertEquals("application/vnd.ogc.wms_xml;charset=UTF-8", type(response));
    Document doc = xml(response);
    assertEquals("1.1.1", eval(doc, "/WMT_MS_Capabilities/@version"));
    assertEquals("WMS of the map server stand-in", eval(doc, "/WMT_MS_Capabilities/Service/Title"));
    assertEquals("Springfield", eval(doc, "//ContactInformation/ContactAddress/City"));
    assertEquals("WMS", eval(doc, "/WMT_MS_Capabilities/Capability/Layer/Name"));
    // Only DEMO is published here, while without a configuration PRIVATE is listed too (see
    // capabilities130WithoutConfig). Below DEMO come its base maps, then its themes that belong to
    // no base map.
    assertEquals("DEMO", all(doc, "/WMT_MS_Capabilities/Capability/Layer/Layer/Name"));
    assertEquals("US_BASE,MIXED,COUNTIES,LANDMARKS", all(doc, "//Layer[Name='DEMO']/Layer/Name"));
    assertEquals("STATES,HIGHWAYS", all(doc, "//Layer[Name='US_BASE']/Layer/Name"));
    assertEquals("EPSG:4326", eval(doc, "//Layer[Name='US_BASE']/SRS"));
    assertEquals("-125.0", eval(doc, "//Layer[Name='US_BASE']/Layer[Name='STATES']/BoundingBox/@minx"));
    assertEquals("0.5", eval(doc, "//Layer[Name='STATES']/ScaleHint/@min"));
    assertEquals("1", eval(doc, "//Layer[Name='STATES']/@queryable"));
    // A requested 1.0.0 becomes the version of the root element.
    assertEquals("1.0.0", eval(xml(get("SERVICE=WMS&REQUEST=GetCapabilities&VERSION=1.0.0")), "/WMT_MS_Capabilities/@version"));
  }

  /** The branches of WMSCapabilities that the stand-in data reaches. */
  @Test
  void capabilities111Branches() throws Exception
  {
    Document doc = xml(get("SERVICE=WMS&REQUEST=GetCapabilities&VERSION=1.1.1"));
    // the data source left out of public_datasources, the themes with an empty and with no extent
    assertEquals("0", eval(doc, "count(//Layer[Name='PRIVATE' or Name='SECRETS' or Name='EMPTY_AREAS' or Name='PARKS'])"));
    // themes in two SRS: the base map's SRS stays empty; its lat/lon box comes from the projected theme
    assertEquals("", eval(doc, "//Layer[Name='MIXED']/SRS"));
    assertEquals("SDO:3857", eval(doc, "//Layer[Name='COLORADO']/SRS"));
    // -109.05 is the projected COLORADO box converted to degrees, as in WMSUtilsTest.
    assertEquals(-109.05, Double.parseDouble(eval(doc, "//Layer[Name='MIXED']/LatLonBoundingBox/@minx")), 1e-6);
    assertEquals(41.0, Double.parseDouble(eval(doc, "//Layer[Name='MIXED']/LatLonBoundingBox/@maxy")), 1e-6);
    // a theme without SRS: EPSG:4326, the whole world
    assertEquals("EPSG:4326,-180.0,5.0E-6", all(doc, "//Layer[Name='LANDMARKS']/SRS | //Layer[Name='LANDMARKS']/BoundingBox/@minx"
                                                     + " | //Layer[Name='LANDMARKS']/BoundingBox/@resx"));
    // in no base map: listed once, with its EPSG SRS; a theme of a base map is not listed again
    assertEquals("1", eval(doc, "count(//Layer[Name='COUNTIES'])"));
    assertEquals("EPSG:4269", eval(doc, "//Layer[Name='COUNTIES']/SRS"));
    assertEquals("0", eval(doc, "count(//Layer[Name='DEMO']/Layer[Name='HIGHWAYS'])"));
  }

  @Test
  void capabilities130() throws Exception
  {
    HttpResponse<byte[]> response = get("SERVICE=WMS&REQUEST=GetCapabilities&VERSION=1.3.0");
    // 1.3.0 answers as text/xml, not with the 1.1.1 OGC type.
    assertTrue(type(response).startsWith("text/xml"));
    Document doc = xml(response);
    assertEquals("1.3.0", eval(doc, "/WMSCapabilities/@version"));
    assertEquals("OGC:WMS", eval(doc, "/WMSCapabilities/Service/Name"));
    assertEquals("Map Administrator", eval(doc, "//ContactPersonPrimary/ContactPerson"));
    // The GetMap address is the filter's own /wms? URL, built from the incoming request.
    assertTrue(eval(doc, "//GetMap/DCPType/HTTP/Get/OnlineResource/@*[local-name()='href']").endsWith("/wms?"));
    assertEquals("WMS", eval(doc, "/WMSCapabilities/Capability/Layer/Name"));
    assertEquals("DEMO", all(doc, "/WMSCapabilities/Capability/Layer/Layer/Name"));
    assertEquals("US_BASE,MIXED,COUNTIES,LANDMARKS", all(doc, "//Layer[Name='DEMO']/Layer/Name"));
    assertEquals("EPSG:4326", eval(doc, "//Layer[Name='US_BASE']/CRS"));
    assertEquals("-125.0", eval(doc, "//Layer[Name='US_BASE']/EX_GeographicBoundingBox/westBoundLongitude"));
    // These check positions: BoundingBox must be the fourth child of HIGHWAYS and
    // MinScaleDenominator the fifth.
    assertEquals("BoundingBox", eval(doc, "name(//Layer[Name='HIGHWAYS']/*[4])"));
    assertEquals("MinScaleDenominator", eval(doc, "name(//Layer[Name='HIGHWAYS']/*[5])"));
  }

  /** The branches of WMSCapabilities_130 that the stand-in data reaches. */
  @Test
  void capabilities130Branches() throws Exception
  {
    Document doc = xml(get("SERVICE=WMS&REQUEST=GetCapabilities&VERSION=1.3.0"));
    assertEquals("0", eval(doc, "count(//Layer[Name='PRIVATE' or Name='SECRETS' or Name='EMPTY_AREAS' or Name='PARKS'])"));
    assertEquals("0", eval(doc, "count(//Layer[Name='MIXED']/CRS)"));
    assertEquals(-109.05, Double.parseDouble(eval(doc, "//Layer[Name='MIXED']/EX_GeographicBoundingBox/westBoundLongitude")), 1e-6);
    // a native scale becomes a scale denominator: scale x metres per degree / 0.00028
    assertEquals(0.5 * 111319.49 / 0.00028, Double.parseDouble(eval(doc, "//Layer[Name='STATES']/MinScaleDenominator")), 1e-3);
    assertEquals("1.0E7", eval(doc, "//Layer[Name='HIGHWAYS']/MinScaleDenominator"));
    assertEquals("EPSG:4326,-180.0,5.0E-7", all(doc, "//Layer[Name='LANDMARKS']/CRS | //Layer[Name='LANDMARKS']/BoundingBox/@minx"
                                                     + " | //Layer[Name='LANDMARKS']/BoundingBox/@resx"));
    assertEquals("1", eval(doc, "count(//Layer[Name='COUNTIES'])"));
    assertEquals("0", eval(doc, "count(//Layer[Name='DEMO']/Layer[Name='HIGHWAYS'])"));
  }

  /** Called without a WMS configuration, the 1.3.0 builder publishes every data source. */
  @Test
  void capabilities130WithoutConfig() throws Exception
  {
    // The null argument stands for no WMS configuration.
    String capabilities = WMSCapabilities_130.GetCapabilities(new XMLDocument(), new MapServer("stubs/mapserver-config.xml"),
                                                              new StringBuffer("http://localhost/wms"), null);
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                         .parse(new ByteArrayInputStream(capabilities.getBytes(StandardCharsets.UTF_8)));
    assertEquals("OGC:WMS", eval(doc, "/WMSCapabilities/Service/Name"));
    // With no configuration, both data sources in the file appear, PRIVATE included.
    assertEquals("DEMO,PRIVATE", all(doc, "/WMSCapabilities/Capability/Layer/Layer/Name"));
  }

  @Test
  void getMap() throws Exception
  {
    HttpResponse<byte[]> response = get(MAP + "&REQUEST=GetMap&LAYERS=STATES,COLORADO&FORMAT=image/png");
    assertEquals("image/png", type(response));
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(response.body()));
    assertEquals(700, image.getWidth());
    assertEquals(350, image.getHeight());
    // STATES (-125,24,-66,50) outlined from x=50, y=50; inside it white
    assertEquals(0xff0000ff, image.getRGB(50, 100));
    assertEquals(0xffffffff, image.getRGB(100, 100));
  }

  @Test
  void getFeatureInfo() throws Exception
  {
    // Three layers are queried with FEATURE_COUNT=2, and two themes answer.
    HttpResponse<byte[]> response = get(MAP + "&REQUEST=GetFeatureInfo&QUERY_LAYERS=STATES,HIGHWAYS,COLORADO&X=240&Y=160&FEATURE_COUNT=2");
    assertTrue(type(response).startsWith("text/xml"));
    Document doc = xml(response);
    // The pixel centre is taken: -130 + (240 + 0.5) x 0.1 = -105.95.
    assertEquals("-105.95", eval(doc, "/feature_info/@x"));
    assertEquals("STATES,HIGHWAYS", all(doc, "//theme/@name"));
  }

  @Test
  void mapServerRequest() throws Exception
  {
    // One pixel is one degree here, so x=5 gives -110 + 5.5 = -104.5. The base map MIXED answers
    // with its themes COLORADO and HIGHWAYS.
    String request = "<feature_info_request srs=\"EPSG:4326\" srid=\"8307\" width=\"10\" height=\"10\" x=\"5\" y=\"5\""
                     + " feature_count=\"5\"><box>-110,35,-100,45</box><themes><theme name=\"MIXED\"/></themes></feature_info_request>";
    // The lower-case parameter name xml_request is accepted and passed to the map server as it is.
    Document doc = xml(get("xml_request=" + URLEncoder.encode(request, StandardCharsets.UTF_8)));
    assertEquals("-104.5", eval(doc, "/feature_info/@x"));
    assertEquals("COLORADO,HIGHWAYS", all(doc, "//theme/@name"));
  }

  @Test
  void parseError() throws Exception
  {
    // Missing LAYERS makes parsing fail. In 1.1.1 the message is wrapped in oms_error.
    HttpResponse<byte[]> response = get(MAP + "&REQUEST=GetMap&FORMAT=image/png");
    assertTrue(type(response).startsWith("application/vnd.ogc.se_xml"));
    Document doc = xml(response);
    assertEquals("1.1.1", eval(doc, "/ServiceExceptionReport/@version"));
    // the message alone, no stack trace
    assertEquals("<oms_error>" + WMSBundle.getMsg("MAPVIEWER-04501") + "</oms_error>", eval(doc, "/ServiceExceptionReport/ServiceException"));

    // HEIGHT is left out, so the 1.3.0 report carries the bare 04504 message and no locator
    // attribute.
    doc = xml(get("SERVICE=WMS&VERSION=1.3.0&REQUEST=GetMap&LAYERS=STATES&CRS=CRS:84&BBOX=-130,20,-60,55&WIDTH=700&FORMAT=image/png"));
    assertEquals("1.3.0", eval(doc, "/ServiceExceptionReport/@version"));
    assertEquals(WMSBundle.getMsg("MAPVIEWER-04504"), eval(doc, "/ServiceExceptionReport/ServiceException"));
    assertEquals("", eval(doc, "/ServiceExceptionReport/ServiceException/@locator"));
  }

  @Test
  void mapServerError() throws Exception
  {
    // An unknown layer is reported with code LayerNotDefined. 1.1.1 passes on the map server's
    // text, while 1.3.0 gives the bundle's 04528 message.
    Document doc = xml(get(MAP + "&REQUEST=GetMap&LAYERS=STATES,NOPE&FORMAT=image/png"));
    assertEquals("LayerNotDefined", eval(doc, "/ServiceExceptionReport/ServiceException/@code"));
    assertTrue(eval(doc, "/ServiceExceptionReport/ServiceException").contains("theme or base map not found: NOPE"));

    doc = xml(get(MAP.replace("1.1.1&SRS", "1.3.0&CRS") + "&REQUEST=GetMap&LAYERS=NOPE&FORMAT=image/png"));
    assertEquals("LayerNotDefined", eval(doc, "/ServiceExceptionReport/ServiceException/@code"));
    assertEquals(WMSBundle.getMsg("MAPVIEWER-04528"), eval(doc, "/ServiceExceptionReport/ServiceException"));
  }

  /** reportException gives the messages of an invalid SRS and of an invalid FORMAT as code. */
  @Test
  void exceptionCodes() throws Exception
  {
    // An invalid SRS (04519) or FORMAT (04520) puts its bundle message into the code attribute,
    // while a missing LAYERS leaves the code empty.
    Document doc = xml(get(MAP.replace("EPSG:4326", "FOO:1") + "&REQUEST=GetMap&LAYERS=STATES&FORMAT=image/png"));
    assertEquals(WMSBundle.getMsg("MAPVIEWER-04519"), eval(doc, "/ServiceExceptionReport/ServiceException/@code"));
    doc = xml(get(MAP + "&REQUEST=GetMap&LAYERS=STATES&FORMAT=image/tiff"));
    assertEquals(WMSBundle.getMsg("MAPVIEWER-04520"), eval(doc, "/ServiceExceptionReport/ServiceException/@code"));
    doc = xml(get(MAP + "&REQUEST=GetMap&FORMAT=image/png"));
    assertEquals("", eval(doc, "/ServiceExceptionReport/ServiceException/@code"));
  }

  /** The servlets behind the filter get the parameter map of the servlet contract: String arrays. */
  @Test
  void requestWrapperParameterMap()
  {
    // The wrapped request holds only LAYERS. addParameter adds xml_request next to it, and both
    // come back from getParameterMap as one-element String arrays.
    WMSServletRequestWrapper request = new WMSServletRequestWrapper(plain(HttpServletRequest.class, Map.of(
      "getParameterNames", Collections.enumeration(List.of("LAYERS")), "getParameter", "STATES")));
    request.addParameter("xml_request", "<map_request/>");
    Map<String, String[]> map = request.getParameterMap();
    assertArrayEquals(new String[] { "STATES" }, map.get("LAYERS"));
    assertArrayEquals(new String[] { "<map_request/>" }, map.get("xml_request"));
    assertEquals("<map_request/>", request.getParameter("xml_request"));
  }

  /** What a servlet behind the filter prints and never flushes reaches the filter, in the response's encoding. */
  @Test
  void responseWrapperWriter() throws Exception
  {
    WMSServletResponseWrapper response = new WMSServletResponseWrapper(plain(HttpServletResponse.class, Map.of(
      "getCharacterEncoding", "ISO-8859-1")));
    response.getWriter().print("<oms_error>N\u00d6PE</oms_error>");
    assertEquals("<oms_error>N\u00d6PE</oms_error>", new String(response.getData(), StandardCharsets.ISO_8859_1));
  }
}
