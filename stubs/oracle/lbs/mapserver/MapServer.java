/*
 * Stand-in for the map server: it reads its data sources, their themes and base maps, and the
 * WMS configuration from a data file (stubs/mapserver-config.xml), registers each data source
 * with DSManager, and answers the listings that the capabilities builders ask for.
 */
package oracle.lbs.mapserver;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.lbs.mapserver.core.OMSException;
import oracle.lbs.mapserver.core.WMSConfig;
import oracle.sdovis.ds.DBDataSource;
import oracle.sdovis.ds.DSManager;
import oracle.sdovis.theme.PredGeomThemeDefinition;
import oracle.sdovis.theme.ThemeDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MapServer
{
  private final Map<String, Element> dataSources = new LinkedHashMap<>();
  private final WMSConfig wmsConfig;

  public MapServer(String dataFile) throws Exception
  {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                         .parse(new File(dataFile)).getDocumentElement();
    for (Element ds : children(root, "data_source"))
    {
      dataSources.put(ds.getAttribute("name"), ds);
      Map<String, ThemeDefinition> themes = new HashMap<>();
      for (Element theme : children(ds, "theme"))
      {
        Rectangle2D mbr = null;
        if (value(theme, "minx") != null)
        {
          double minx = Double.parseDouble(value(theme, "minx")), miny = Double.parseDouble(value(theme, "miny"));
          mbr = new Rectangle2D.Double(minx, miny, Double.parseDouble(value(theme, "maxx")) - minx,
                                       Double.parseDouble(value(theme, "maxy")) - miny);
        }
        themes.put(theme.getAttribute("name"), new PredGeomThemeDefinition(mbr));
      }
      DSManager.register(ds.getAttribute("name"), new DBDataSource(themes));
    }
    List<Element> config = children(root, "wms_config");
    wmsConfig = config.isEmpty() ? null : new WMSConfig(config.get(0));
  }

  public WMSConfig getWMSConfig()
  {
    return wmsConfig;
  }

  /** The names of all data sources, or null when there are none. */
  public String[] listDataSourceNames() throws OMSException
  {
    return dataSources.isEmpty() ? null : dataSources.keySet().toArray(new String[0]);
  }

  /** The base maps of a data source, or null when it has none. */
  public String[] listMaps(String dataSource) throws OMSException
  {
    List<String> names = new ArrayList<>();
    for (Element map : children(dataSource(dataSource), "base_map"))
      names.add(map.getAttribute("name"));
    return names.isEmpty() ? null : names.toArray(new String[0]);
  }

  /**
   * The themes of a base map, rows of 16: [0] name, [1] min scale, [2] max scale, [5] SRS, [6]
   * minx, [7] maxx, [8] resx, [9] miny, [10] maxy, [11] resy, [15] scale mode; others null.
   */
  public String[][] listPredefinedThemesScales(String dataSource, String map) throws OMSException
  {
    List<String[]> rows = new ArrayList<>();
    for (Element baseMap : children(dataSource(dataSource), "base_map"))
      if (baseMap.getAttribute("name").equals(map))
        for (Element entry : children(baseMap, "theme"))
        {
          Element theme = theme(dataSource, entry.getAttribute("name"));
          String[] row = new String[16];
          row[0] = entry.getAttribute("name");
          row[1] = value(entry, "min_scale");
          row[2] = value(entry, "max_scale");
          row[5] = value(theme, "srs");
          row[6] = value(theme, "minx");
          row[7] = value(theme, "maxx");
          row[8] = value(theme, "resx");
          row[9] = value(theme, "miny");
          row[10] = value(theme, "maxy");
          row[11] = value(theme, "resy");
          row[15] = value(entry, "scale_mode");
          rows.add(row);
        }
    return rows.toArray(new String[0][]);
  }

  /**
   * Every theme of a data source, rows of 8: [0] name, [1] SRS, [2] minx, [3] maxx, [4] resx,
   * [5] miny, [6] maxy, [7] resy.
   */
  public String[][] listPredefinedThemesWithMetadata(String dataSource) throws OMSException
  {
    List<String[]> rows = new ArrayList<>();
    for (Element theme : children(dataSource(dataSource), "theme"))
      rows.add(new String[] { theme.getAttribute("name"), value(theme, "srs"), value(theme, "minx"),
                              value(theme, "maxx"), value(theme, "resx"), value(theme, "miny"),
                              value(theme, "maxy"), value(theme, "resy") });
    return rows.toArray(new String[0][]);
  }

  private Element dataSource(String name) throws OMSException
  {
    Element ds = dataSources.get(name);
    if (ds == null)
      throw new OMSException("no data source " + name);
    return ds;
  }

  private Element theme(String dataSource, String name) throws OMSException
  {
    for (Element theme : children(dataSource(dataSource), "theme"))
      if (theme.getAttribute("name").equals(name))
        return theme;
    throw new OMSException("no theme " + name + " in data source " + dataSource);
  }

  /** An attribute's value, null when it is missing. */
  private static String value(Element element, String attribute)
  {
    return element.hasAttribute(attribute) ? element.getAttribute(attribute) : null;
  }

  private static List<Element> children(Element parent, String tag)
  {
    List<Element> elements = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && n.getNodeName().equals(tag))
        elements.add((Element) n);
    return elements;
  }
}
