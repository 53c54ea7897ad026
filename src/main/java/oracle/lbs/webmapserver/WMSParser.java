package oracle.lbs.webmapserver;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.lbs.mapserver.core.OMSException;

/**
 * Parses the parameters of a WMS request (names in upper case) into a WMSMapRequest. The first
 * rule that the request breaks throws an OMSException with that rule's message.
 */
public class WMSParser
{
  private static final List<String> FORMATS =
    Arrays.asList("image/png", "image/png8", "image/gif", "image/jpeg", "image/svg+xml");

  private String version;
  private boolean is130;

  public WMSParser(String version)
  {
    this.version = version;
    // Calling equals on the constant means a null version gives false and the pre-1.3.0 rules.
    this.is130 = WMSServletFilter.WMS_VERSION_130.equals(version);
  }

  public WMSMapRequest getMapRequest(Properties params) throws OMSException
  {
    WMSMapRequest req = new WMSMapRequest(version);
    String xml = params.getProperty("XML_REQUEST");
    // XML_REQUEST wins over everything else; only mvXMLRequest is set and request stays null.
    if (!isEmpty(xml))
    {
      req.mvXMLRequest = xml;
      return req;
    }

    String request = params.getProperty("REQUEST");
    if (isEmpty(request))
      throw error("MAPVIEWER-04514");
    if (request.equalsIgnoreCase("GetMap") || request.equalsIgnoreCase("map"))
      req.request = "GET_MAP";
    else if (request.equalsIgnoreCase("GetCapabilities") || request.equalsIgnoreCase("capabilities"))
      req.request = "GET_CAPABILITIES";
    else if (request.equalsIgnoreCase("GetFeatureInfo") || request.equalsIgnoreCase("feature_info"))
      req.request = "GET_FEATURE_INFO";
    else
      throw error("MAPVIEWER-04513");

    String service = params.getProperty("SERVICE");
    // SERVICE may be left out only before 1.3.0 and only for GetMap or GetFeatureInfo. An empty
    // value is not null, so it fails the next check instead.
    if (service == null && (is130 || req.request.equals("GET_CAPABILITIES")))
      throw error("MAPVIEWER-04508");
    if (service != null && !service.equalsIgnoreCase("WMS"))
      throw error("MAPVIEWER-04509");

    if (req.request.equals("GET_MAP"))
    {
      String layers = params.getProperty("LAYERS");
      if (isEmpty(layers))
        throw error("MAPVIEWER-04501");
      addThemes(req, layers);
      parseMap(req, params);
      req.format = params.getProperty("FORMAT");
      // The case is ignored only for the lookup, so "IMAGE/PNG" passes and is stored as sent.
      if (req.format == null || !FORMATS.contains(req.format.toLowerCase()))
        throw error("MAPVIEWER-04520");
    }
    else if (req.request.equals("GET_FEATURE_INFO"))
    {
      String layers = params.getProperty("QUERY_LAYERS");
      // Falls back to MV_THEMES only when QUERY_LAYERS is absent; an empty QUERY_LAYERS fails with
      // 04507.
      if (layers == null)
        layers = params.getProperty("MV_THEMES");
      if (isEmpty(layers))
        throw error("MAPVIEWER-04507");
      addThemes(req, layers);
      parseMap(req, params);
      String count = params.getProperty("FEATURE_COUNT");
      req.featureCount = count == null ? 1 : toInt(count, "MAPVIEWER-04510");
      req.x = toInt(params.getProperty(is130 ? "I" : "X"), is130 ? "MAPVIEWER-04523" : "MAPVIEWER-04511");
      req.y = toInt(params.getProperty(is130 ? "J" : "Y"), is130 ? "MAPVIEWER-04524" : "MAPVIEWER-04512");
      // The pixel must lie inside the image; WIDTH 256 allows X from 0 to 255.
      if (req.x < 0 || req.x >= req.width || req.y < 0 || req.y >= req.height)
        throw error("MAPVIEWER-04518");
    }
    return req;
  }

  /**
   * The part that GetMap and GetFeatureInfo share: SRS (CRS in 1.3.0), BBOX, WIDTH and HEIGHT.
   */
  private void parseMap(WMSMapRequest req, Properties params) throws OMSException
  {
    String parseKey = is130 ? "MAPVIEWER-04525" : "MAPVIEWER-04515";
    req.srs = params.getProperty(is130 ? "CRS" : "SRS");
    if (isEmpty(req.srs))
      throw error(parseKey);
    int colon = req.srs.indexOf(':');
    // With no colon, colon is -1, so the namespace is empty and the code is the whole string.
    // "4326" therefore fails with 04519, while "epsg:4326" gives EPSG and "4326".
    String namespace = req.srs.substring(0, Math.max(colon, 0)).toUpperCase();
    String code = req.srs.substring(colon + 1);
    if (namespace.equals("EPSG") || namespace.equals("SDO") || is130 && namespace.equals("CRS"))
    {
      int n = toInt(code, parseKey);
      if (namespace.equals("CRS") && n != 84)
        throw error("MAPVIEWER-04526");
      // CRS:84 becomes EPSG 4326 and then SDO 8307. SDO codes pass through unchanged, and
      // EPSG:4269 gives 8265.
      req.srid = namespace.equals("SDO") ? n : EPSG2SDO.EPSGtoSDO(namespace.equals("CRS") ? 4326 : n);
    }
    else if (namespace.equals(is130 ? "AUTO2" : "AUTO"))
    {
      // A limit of -1 keeps trailing empty parts, so "42001,9001,-100,45," has five parts and
      // fails. The values are only checked, so srid stays null.
      String[] values = code.split(",", -1);
      if (values.length != 4)
        throw error(parseKey);
      for (String value : values)
        toDouble(value, is130 ? "MAPVIEWER-04527" : "MAPVIEWER-04516");
    }
    else
      throw error(is130 ? "MAPVIEWER-04526" : "MAPVIEWER-04519");

    String bbox = params.getProperty("BBOX");
    // A missing BBOX gives zero parts and the same error as a malformed one.
    String[] values = bbox == null ? new String[0] : bbox.split(",", -1);
    if (values.length != 4)
      throw error("MAPVIEWER-04502");
    req.box = new double[4];
    for (int i = 0; i < 4; i++)
      req.box[i] = toDouble(values[i], "MAPVIEWER-04502");
    // Both axes need min strictly below max; "0,0,0,10" fails with 04517.
    if (req.box[0] >= req.box[2] || req.box[1] >= req.box[3])
      throw error("MAPVIEWER-04517");

    String width = params.getProperty("WIDTH");
    if (isEmpty(width))
      throw error("MAPVIEWER-04503");
    req.width = toInt(width, "MAPVIEWER-04505");
    String height = params.getProperty("HEIGHT");
    if (isEmpty(height))
      throw error("MAPVIEWER-04504");
    req.height = toInt(height, "MAPVIEWER-04506");
  }

  private static void addThemes(WMSMapRequest req, String layers)
  {
    // Trims each name and drops empty entries, so "a, ,b,," gives [a, b]; duplicates are kept.
    for (String layer : layers.split(","))
      if (layer.trim().length() > 0)
        req.themes.add(layer.trim());
  }

  private static boolean isEmpty(String value)
  {
    return value == null || value.length() == 0;
  }

  private static int toInt(String value, String key) throws OMSException
  {
    try
    {
      // Integer.parseInt throws NumberFormatException on null, so a missing X or FEATURE_COUNT
      // gets the same key as a malformed one.
      return Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      throw error(key);
    }
  }

  private static double toDouble(String value, String key) throws OMSException
  {
    try
    {
      return Double.parseDouble(value);
    }
    catch (NumberFormatException e)
    {
      throw error(key);
    }
  }

  private static OMSException error(String key)
  {
    // Returns the exception instead of throwing it, so each caller writes "throw error(...)" and
    // the compiler sees that the branch ends.
    return new OMSException(WMSBundle.getMsg(key));
  }
}
