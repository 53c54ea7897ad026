package oracle.lbs.webmapserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed WMS request, as WMSParser builds it, and the XML request for the map server that it
 * stands for.
 */
public class WMSMapRequest
{
  private static final String PROLOG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

  String version;
  // GET_MAP, GET_CAPABILITIES or GET_FEATURE_INFO; null for a map server request
  String request;
  // the map server request passed in as xml_request, as it came
  String mvXMLRequest;
  String srs;
  // the map server SRID of srs; null for an AUTO SRS
  Integer srid;
  // minx, miny, maxx, maxy
  double[] box;
  int width, height;
  String format;
  List<String> themes = new ArrayList<String>();
  int x, y, featureCount;

  WMSMapRequest(String version)
  {
    this.version = version;
  }

  public boolean isMVRequest()
  {
    return mvXMLRequest != null;
  }

  public String getMVXMLRequest()
  {
    return mvXMLRequest;
  }

  public String getRequest()
  {
    return request;
  }

  public String toXMLCapabilitiesRequest()
  {
    return PROLOG + "<wms_capabilities_request version=\"" + escape(version) + "\"/>";
  }

  public String toXMLMapRequest()
  {
    return PROLOG + "<map_request" + mapAttributes() + " format=\"" + escape(format) + "\">\n"
           + mapContent() + "</map_request>";
  }

  public String toXMLFeatureInfoRequest()
  {
    return PROLOG + "<feature_info_request" + mapAttributes() + " x=\"" + x + "\" y=\"" + y
           + "\" feature_count=\"" + featureCount + "\">\n" + mapContent() + "</feature_info_request>";
  }

  private String mapAttributes()
  {
    return " srs=\"" + escape(srs) + "\"" + (srid == null ? "" : " srid=\"" + srid + "\"")
           + " width=\"" + width + "\" height=\"" + height + "\"";
  }

  private String mapContent()
  {
    StringBuilder content = new StringBuilder("  <box>" + box[0] + "," + box[1] + "," + box[2] + "," + box[3]
                                              + "</box>\n  <themes>");
    for (String theme : themes)
      content.append("<theme name=\"").append(escape(theme)).append("\"/>");
    return content.append("</themes>\n").toString();
  }

  private static String escape(String value)
  {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
