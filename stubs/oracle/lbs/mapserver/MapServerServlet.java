/*
 * Stand-in for the map server's own servlet, which cannot be had here. It stands behind
 * WMSServletFilter and answers the xml_request that the filter adds, from the data of the
 * MapServer stand-in: capabilities through the two builders, images with each theme's extent
 * outlined, and the themes found at a point.
 */
package oracle.lbs.mapserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.lbs.mapserver.core.MSBundle;
import oracle.lbs.webmapserver.WMSCapabilities;
import oracle.lbs.webmapserver.WMSServletFilter;
import oracle.lbs.webmapserver.v130.WMSCapabilities_130;
import oracle.sdovis.util.Util;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MapServerServlet extends HttpServlet
{
  private MapServer mapServer;

  public void init() throws ServletException
  {
    try
    {
      mapServer = new MapServer(getInitParameter("data_file"));
    }
    catch (Exception e)
    {
      throw new ServletException("cannot read the map server data file", e);
    }
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    doGet(request, response);
  }

  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    String xml = request.getParameter("xml_request");
    if (xml == null)
    {
      WMSServletFilter.reportError(response, "no xml_request");
      return;
    }
    XMLDocument doc;
    try
    {
      DOMParser parser = new DOMParser();
      parser.setProperty("http://apache.org/xml/properties/dom/document-class-name", XMLDocument.class.getName());
      parser.parse(new InputSource(new StringReader(xml)));
      doc = (XMLDocument) parser.getDocument();
    }
    catch (Exception e)
    {
      WMSServletFilter.reportError(response, "xml_request is no XML: " + e.getMessage());
      return;
    }
    Element root = doc.getDocumentElement();
    switch (root.getTagName())
    {
      case "wms_capabilities_request":
        String capabilities;
        if ("1.3.0".equals(root.getAttribute("version")))
        {
          response.setContentType("text/xml;charset=UTF-8");
          capabilities = WMSCapabilities_130.GetCapabilities(doc, mapServer, request.getRequestURL(), mapServer.getWMSConfig());
        }
        else
        {
          response.setContentType("application/vnd.ogc.wms_xml;charset=UTF-8");
          capabilities = WMSCapabilities.GetCapabilities(doc, mapServer, request.getRequestURL(), mapServer.getWMSConfig());
        }
        response.getOutputStream().write(capabilities.getBytes(StandardCharsets.UTF_8));
        break;
      case "map_request":
      case "feature_info_request":
        answerMapRequest(root, response);
        break;
      default:
        WMSServletFilter.reportError(response, "unknown request " + root.getTagName());
    }
  }

  private void answerMapRequest(Element root, HttpServletResponse response) throws IOException
  {
    List<String[]> themes = new ArrayList<>();
    NodeList names = root.getElementsByTagName("theme");
    try
    {
      for (int i = 0; i < names.getLength(); i++)
      {
        String name = ((Element) names.item(i)).getAttribute("name");
        if (!findTheme(name, themes))
        {
          WMSServletFilter.reportError(response, MSBundle.getMsg("MAPVIEWER-00003") + ": " + name);
          return;
        }
      }
    }
    catch (Exception e)
    {
      WMSServletFilter.reportError(response, e.getMessage());
      return;
    }
    String[] box = root.getElementsByTagName("box").item(0).getTextContent().trim().split(",");
    double minx = Double.parseDouble(box[0]), miny = Double.parseDouble(box[1]);
    double maxx = Double.parseDouble(box[2]), maxy = Double.parseDouble(box[3]);
    int width = Integer.parseInt(root.getAttribute("width")), height = Integer.parseInt(root.getAttribute("height"));
    List<double[]> extents = new ArrayList<>();
    for (String[] theme : themes)
      extents.add(extent(theme, root.getAttribute("srid")));

    OutputStream out = response.getOutputStream();
    if (root.getTagName().equals("feature_info_request"))
    {
      int x = Integer.parseInt(root.getAttribute("x")), y = Integer.parseInt(root.getAttribute("y"));
      int count = Integer.parseInt(root.getAttribute("feature_count"));
      // the centre of pixel x,y in map units
      double px = minx + (x + 0.5) * (maxx - minx) / width, py = maxy - (y + 0.5) * (maxy - miny) / height;
      StringBuilder info = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feature_info x=\"" + px
                                             + "\" y=\"" + py + "\">");
      for (int i = 0; i < themes.size() && count > 0; i++)
      {
        double[] e = extents.get(i);
        if (e != null && e[0] <= px && px <= e[2] && e[1] <= py && py <= e[3])
        {
          info.append("<theme name=\"").append(themes.get(i)[0]).append("\"/>");
          count--;
        }
      }
      response.setContentType("text/xml;charset=UTF-8");
      out.write(info.append("</feature_info>").toString().getBytes(StandardCharsets.UTF_8));
      return;
    }

    // each extent in pixels: left, top, right, bottom
    List<int[]> rectangles = new ArrayList<>();
    for (double[] e : extents)
      if (e != null)
        rectangles.add(new int[] { (int) Math.round((e[0] - minx) / (maxx - minx) * width),
                                   (int) Math.round((maxy - e[3]) / (maxy - miny) * height),
                                   (int) Math.round((e[2] - minx) / (maxx - minx) * width),
                                   (int) Math.round((maxy - e[1]) / (maxy - miny) * height) });
    String format = root.getAttribute("format").toLowerCase();
    response.setContentType(format);
    if (format.equals("image/svg+xml"))
    {
      StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + width + "\" height=\"" + height
                                            + "\"><rect width=\"100%\" height=\"100%\" fill=\"white\"/>");
      for (int[] e : rectangles)
        svg.append("<rect x=\"" + e[0] + "\" y=\"" + e[1] + "\" width=\"" + (e[2] - e[0]) + "\" height=\"" + (e[3] - e[1])
                   + "\" fill=\"none\" stroke=\"blue\"/>");
      out.write(svg.append("</svg>").toString().getBytes(StandardCharsets.UTF_8));
      return;
    }
    BufferedImage image = new BufferedImage(width, height, format.equals("image/png8") ? BufferedImage.TYPE_BYTE_INDEXED
                                                                                        : BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, width, height);
    g.setColor(Color.BLUE);
    for (int[] e : rectangles)
      g.drawRect(e[0], e[1], e[2] - e[0], e[3] - e[1]);
    g.dispose();
    ImageIO.write(image, format.equals("image/gif") ? "gif" : format.equals("image/jpeg") ? "jpeg" : "png", out);
  }

  /**
   * Adds the themes that a name stands for, a theme's or a base map's, from the first data source
   * that has it. Each theme is its row of listPredefinedThemesWithMetadata.
   */
  private boolean findTheme(String name, List<String[]> themes) throws Exception
  {
    for (String ds : mapServer.listDataSourceNames())
    {
      String[][] rows = mapServer.listPredefinedThemesWithMetadata(ds);
      for (String[] row : rows)
        if (row[0].equalsIgnoreCase(name))
          return themes.add(row);
      String[] maps = mapServer.listMaps(ds);
      for (int i = 0; maps != null && i < maps.length; i++)
        if (maps[i].equalsIgnoreCase(name))
        {
          for (String[] entry : mapServer.listPredefinedThemesScales(ds, maps[i]))
            for (String[] row : rows)
              if (row[0].equals(entry[0]))
                themes.add(row);
          return true;
        }
    }
    return false;
  }

  /** A theme's extent as minx, miny, maxx, maxy in the SRID asked for; null when it has none. */
  private static double[] extent(String[] theme, String srid)
  {
    if (theme[1] == null || theme[2] == null)
      return null;
    double[] extent = { Double.parseDouble(theme[2]), Double.parseDouble(theme[5]), Double.parseDouble(theme[3]),
                        Double.parseDouble(theme[6]) };
    int themeSrid = Integer.parseInt(theme[1].substring(theme[1].indexOf(':') + 1));
    if (srid.length() == 0 || Integer.parseInt(srid) == themeSrid)
      return extent;
    return Util.transform(null, extent[0], extent[1], extent[2], extent[3], themeSrid, Integer.parseInt(srid));
  }
}
