/*
 * Tests the WMS query parser by turning a query string into a Properties set, parsing it for one
 * protocol version, and checking either the fields and XML renderings of the resulting request or
 * the message of the OMSException it throws. Each rule test starts from one valid GetMap or
 * GetFeatureInfo query and changes a single parameter, so a failure points at that parameter. The
 * 1.3.0 feature-info query is derived from the 1.1.1 one by string replacement. Expected messages
 * are looked up through WMSBundle by key, so the assertions follow whatever text the bundle holds.
 */
package oracle.lbs.webmapserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import oracle.lbs.mapserver.core.OMSException;

import org.junit.jupiter.api.Test;

class WMSParserTest
{
  /**
   * A valid 1.1.1 GetMap query; tests drop a parameter by replacing it with "STYLES=", which keeps
   * every pair of the form NAME=VALUE.
   */
  private static final String MAP = "REQUEST=GetMap&SERVICE=WMS&LAYERS=STATES&SRS=EPSG:4326&BBOX=-125,24,-66,50&WIDTH=600&HEIGHT=300"
                                    + "&FORMAT=image/png";
  /**
   * X=10 and Y=20 lie inside the 600 by 300 image, so the base query passes the pixel range check
   * tested in featureInfoRules.
   */
  private static final String INFO = "REQUEST=GetFeatureInfo&SERVICE=WMS&QUERY_LAYERS=STATES&SRS=EPSG:4326&BBOX=-125,24,-66,50"
                                     + "&WIDTH=600&HEIGHT=300&X=10&Y=20";
  /**
   * The '&' prefixes matter: "BBOX=" also contains "X=", and a bare replace("X=", "I=") would turn
   * it into "BBOI=".
   */
  private static final String INFO130 = INFO.replace("SRS=", "CRS=").replace("&X=", "&I=").replace("&Y=", "&J=");

  /** The parameters of a query string, as the filter hands them on; "NAME=" is empty. */
  private static Properties params(String query)
  {
    Properties params = new Properties();
    // Each pair is split at its first '=', so a value may contain further '=' signs. A pair with
    // no '=' makes indexOf return -1 and substring throw, which is why no test replaces a
    // parameter with an empty string. A repeated name keeps its last value.
    for (String pair : query.split("&"))
      params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
    return params;
  }

  private static WMSMapRequest parse(String version, String query) throws OMSException
  {
    // A new parser is built for every call, with the version passed to its constructor, so no
    // parser state carries over between cases.
    return new WMSParser(version).getMapRequest(params(query));
  }

  /** Asserts that the query breaks the rule with that message key. */
  private static void fails(String key, String version, String query)
  {
    // The query is the failure message of both assertions, so a broken case names itself.
    OMSException e = assertThrows(OMSException.class, () -> parse(version, query), query);
    assertEquals(WMSBundle.getMsg(key), e.getMessage(), query);
  }

  @Test
  void xmlRequests() throws Exception
  {
    // "STATES, ROADS,," yields exactly two themes: the blank is trimmed and the empty entries are
    // dropped. The box comes back as doubles, and EPSG:4326 gets srid 8307.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                 + "<map_request srs=\"EPSG:4326\" srid=\"8307\" width=\"600\" height=\"300\" format=\"image/png\">\n"
                 + "  <box>-125.0,24.0,-66.0,50.0</box>\n"
                 + "  <themes><theme name=\"STATES\"/><theme name=\"ROADS\"/></themes>\n</map_request>",
                 parse("1.1.1", MAP.replace("STATES", "STATES, ROADS,,")).toXMLMapRequest());
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                 + "<feature_info_request srs=\"EPSG:4326\" srid=\"8307\" width=\"600\" height=\"300\" x=\"10\" y=\"20\""
                 + " feature_count=\"1\">\n  <box>-125.0,24.0,-66.0,50.0</box>\n"
                 + "  <themes><theme name=\"STATES\"/></themes>\n</feature_info_request>",
                 parse("1.3.0", INFO130).toXMLFeatureInfoRequest());
    // "capabilities" in any case is accepted as GetCapabilities, and the version attribute is the
    // one the parser was built with.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wms_capabilities_request version=\"1.0.0\"/>",
                 parse("1.0.0", "SERVICE=WMS&REQUEST=capabilities").toXMLCapabilitiesRequest());
    // values are escaped; an AUTO SRS has no srid
    Properties params = params(MAP.replace("EPSG:4326", "AUTO:42001,9001,-100,45"));
    // LAYERS is set directly because its value contains '&', which params would split.
    params.put("LAYERS", "A&B\"<>");
    String xml = new WMSParser("1.1.1").getMapRequest(params).toXMLMapRequest();
    // srs being followed directly by width is how the test shows that no srid attribute is
    // written.
    assertTrue(xml.contains("<map_request srs=\"AUTO:42001,9001,-100,45\" width=") && xml.contains("name=\"A&amp;B&quot;&lt;&gt;\""), xml);
  }

  @Test
  void mapServerRequest() throws Exception
  {
    // REQUEST=nothing and a 1.3.0 query without SERVICE, both rejected elsewhere in this class,
    // pass here: an XML_REQUEST query is handed on without those checks.
    WMSMapRequest req = parse("1.3.0", "XML_REQUEST=<map_request/>&REQUEST=nothing");
    assertTrue(req.isMVRequest());
    assertEquals("<map_request/>", req.getMVXMLRequest());
    // A pass-through request has no WMS request type.
    assertNull(req.getRequest());
  }

  @Test
  void requestAndService() throws Exception
  {
    // An empty REQUEST gives 04514, while an unknown name such as GetLegendGraphic gives 04513.
    fails("MAPVIEWER-04514", "1.1.1", MAP.replace("REQUEST=GetMap", "REQUEST="));
    fails("MAPVIEWER-04513", "1.1.1", MAP.replace("GetMap", "GetLegendGraphic"));
    // Request names are matched without regard to case and with short aliases; all of them end up
    // as the upper-case constants shown.
    assertEquals("GET_MAP", parse("1.1.1", MAP.replace("GetMap", "MAP")).getRequest());
    assertEquals("GET_FEATURE_INFO", parse("1.1.1", INFO.replace("GetFeatureInfo", "feature_info")).getRequest());
    assertEquals("GET_CAPABILITIES", parse("1.1.1", "REQUEST=getcapabilities&SERVICE=wms").getRequest());
    // SERVICE may be left out of a 1.1.1 GetMap, not of GetCapabilities or of any 1.3.0 request
    parse("1.1.1", MAP.replace("SERVICE=WMS", "STYLES="));
    // GetCapabilities needs SERVICE even in 1.1.1.
    fails("MAPVIEWER-04508", "1.1.1", "REQUEST=GetCapabilities&VERSION=1.1.1");
    fails("MAPVIEWER-04508", "1.3.0", INFO130.replace("SERVICE=WMS", "STYLES="));
    // A SERVICE other than WMS is rejected with its own key, 04509.
    fails("MAPVIEWER-04509", "1.1.1", MAP.replace("SERVICE=WMS", "SERVICE=WFS"));
  }

  @Test
  void getMapRules() throws Exception
  {
    // An empty LAYERS gives 04501. A missing or unsupported FORMAT gives 04520 in both cases.
    fails("MAPVIEWER-04501", "1.1.1", MAP.replace("LAYERS=STATES", "LAYERS="));
    fails("MAPVIEWER-04520", "1.1.1", MAP.replace("&FORMAT=image/png", ""));
    fails("MAPVIEWER-04520", "1.1.1", MAP.replace("image/png", "image/tiff"));
    // The format is accepted without regard to case and kept exactly as written.
    assertEquals("IMAGE/SVG+XML", parse("1.1.1", MAP.replace("image/png", "IMAGE/SVG+XML")).format);
    // the map part comes before FORMAT
    fails("MAPVIEWER-04503", "1.1.1", MAP.replace("image/png", "image/tiff").replace("WIDTH=600", "WIDTH="));
  }

  @Test
  void srsRules() throws Exception
  {
    // In 1.1.1, a missing SRS, a non-numeric EPSG code and an AUTO code with three parts instead
    // of four all give 04515, while a non-numeric AUTO part gives 04516.
    fails("MAPVIEWER-04515", "1.1.1", MAP.replace("SRS=EPSG:4326", "SRS="));
    fails("MAPVIEWER-04515", "1.1.1", MAP.replace("EPSG:4326", "EPSG:x"));
    fails("MAPVIEWER-04515", "1.1.1", MAP.replace("EPSG:4326", "AUTO:42001,9001,-100"));
    fails("MAPVIEWER-04516", "1.1.1", MAP.replace("EPSG:4326", "AUTO:42001,9001,west,45"));
    // The 1.3.0 namespaces CRS: and AUTO2: are unknown to 1.1.1 (04519).
    fails("MAPVIEWER-04519", "1.1.1", MAP.replace("EPSG:4326", "CRS:84"));
    fails("MAPVIEWER-04519", "1.1.1", MAP.replace("EPSG:4326", "AUTO2:42001,9001,-100,45"));
    // EPSG codes map to srids without regard to case: 4269 becomes 8265, 3857 has no mapping and
    // stays 3857, and an SDO: code is taken as it is, so SDO:4326 is 4326, not 8307.
    assertEquals(8265, parse("1.1.1", MAP.replace("EPSG:4326", "epsg:4269")).srid);
    assertEquals(3857, parse("1.1.1", MAP.replace("EPSG:4326", "EPSG:3857")).srid);
    assertEquals(4326, parse("1.1.1", MAP.replace("EPSG:4326", "SDO:4326")).srid);

    // 1.3.0 uses its own keys: a missing CRS or an SDO: without a code gives 04525, a non-numeric
    // AUTO2 part gives 04527, and the 1.1.1 AUTO namespace or CRS:83 gives 04526.
    fails("MAPVIEWER-04525", "1.3.0", INFO130.replace("CRS=EPSG:4326", "STYLES="));
    fails("MAPVIEWER-04525", "1.3.0", INFO130.replace("EPSG:4326", "SDO:"));
    fails("MAPVIEWER-04527", "1.3.0", INFO130.replace("EPSG:4326", "AUTO2:42001,9001,-100,north"));
    fails("MAPVIEWER-04526", "1.3.0", INFO130.replace("EPSG:4326", "AUTO:42001,9001,-100,45"));
    fails("MAPVIEWER-04526", "1.3.0", INFO130.replace("EPSG:4326", "CRS:83"));
    // crs:84 is matched without regard to case and maps to srid 8307.
    assertEquals(8307, parse("1.3.0", INFO130.replace("EPSG:4326", "crs:84")).srid);
  }

  @Test
  void boxAndSizeRules()
  {
    // BBOX must have four numbers (04502). A min above the max, or equal min and max as in the
    // second case, gives 04517, so an empty box is rejected.
    fails("MAPVIEWER-04502", "1.1.1", MAP.replace("BBOX=-125,24,-66,50", "STYLES="));
    fails("MAPVIEWER-04502", "1.1.1", MAP.replace("-125,24,-66,50", "-125,24,-66"));
    fails("MAPVIEWER-04502", "1.1.1", MAP.replace("-125,24,-66,50", "-125,24,-66,x"));
    fails("MAPVIEWER-04517", "1.1.1", MAP.replace("-125,24,-66,50", "-66,24,-125,50"));
    fails("MAPVIEWER-04517", "1.1.1", MAP.replace("-125,24,-66,50", "-125,50,-66,50"));
    // WIDTH missing gives 04503 and a fraction such as 600.5 gives 04505. HEIGHT empty gives 04504
    // and non-numeric gives 04506.
    fails("MAPVIEWER-04503", "1.1.1", MAP.replace("WIDTH=600", "STYLES="));
    fails("MAPVIEWER-04505", "1.1.1", MAP.replace("WIDTH=600", "WIDTH=600.5"));
    fails("MAPVIEWER-04504", "1.1.1", MAP.replace("HEIGHT=300", "HEIGHT="));
    fails("MAPVIEWER-04506", "1.1.1", MAP.replace("HEIGHT=300", "HEIGHT=tall"));
  }

  @Test
  void featureInfoRules() throws Exception
  {
    // An empty QUERY_LAYERS is rejected. MV_THEMES is accepted in its place and fills the same
    // themes list.
    fails("MAPVIEWER-04507", "1.1.1", INFO.replace("QUERY_LAYERS=STATES", "QUERY_LAYERS="));
    assertEquals("[ROADS]", parse("1.1.1", INFO.replace("QUERY_LAYERS", "MV_THEMES").replace("STATES", "ROADS")).themes.toString());
    // FEATURE_COUNT must be an integer; a valid one replaces the default of 1.
    fails("MAPVIEWER-04510", "1.1.1", INFO + "&FEATURE_COUNT=many");
    assertEquals(7, parse("1.1.1", INFO + "&FEATURE_COUNT=7").featureCount);
    fails("MAPVIEWER-04511", "1.1.1", INFO.replace("X=10", "STYLES="));
    fails("MAPVIEWER-04512", "1.1.1", INFO.replace("Y=20", "Y=2.5"));
    fails("MAPVIEWER-04523", "1.3.0", INFO130.replace("I=10", "X=10"));
    fails("MAPVIEWER-04524", "1.3.0", INFO130.replace("J=20", "J="));
    // Pixels must satisfy 0 <= X < WIDTH and 0 <= Y < HEIGHT: X=600 in a 600-wide image and Y=-1
    // both give 04518.
    fails("MAPVIEWER-04518", "1.1.1", INFO.replace("X=10", "X=600"));
    fails("MAPVIEWER-04518", "1.1.1", INFO.replace("Y=20", "Y=-1"));
    // 599 and 299 are the last pixel column and row of the 600 by 300 image, so this parse
    // succeeds.
    parse("1.1.1", INFO.replace("X=10", "X=599").replace("Y=20", "Y=299"));
  }

  @Test
  void epsgToSdo()
  {
    // Only SDO codes with a known EPSG partner map back. An unknown code (3857), a non-SDO
    // namespace or null all give null.
    assertEquals("EPSG:4326", EPSG2SDO.NS_SDOtoEPSG("SDO:8307"));
    assertEquals("EPSG:4269", EPSG2SDO.NS_SDOtoEPSG("SDO:8265"));
    assertNull(EPSG2SDO.NS_SDOtoEPSG("SDO:3857"));
    assertNull(EPSG2SDO.NS_SDOtoEPSG("EPSG:4326"));
    assertNull(EPSG2SDO.NS_SDOtoEPSG(null));
    // EPSGtoSDO maps 4326 to 8307 and 4269 to 8265, and returns any other code, such as 3857,
    // unchanged.
    assertEquals(8307, EPSG2SDO.EPSGtoSDO(4326));
    assertEquals(8265, EPSG2SDO.EPSGtoSDO(4269));
    assertEquals(3857, EPSG2SDO.EPSGtoSDO(3857));
  }
}
