/*
 * Builds the XML answer to a WMS 1.3.0 GetCapabilities request. GetCapabilities reads the
 * requested version and rejects anything but 1.3.0 with a fixed exception report. Otherwise it
 * fills a JAXB WMSCapabilities tree: a Service section from buildServiceTag, a Request section
 * that lists three operations, and a layer tree. That tree has a root layer, one child per data
 * source, the base maps with their themes under each source, and then the themes no base map uses.
 * A database connection taken per data source is used to compute lat/lon bounds; it is closed
 * after that source and again in a finally block. The tree is marshalled to formatted XML, and any
 * exception is returned as text from ReportServiceException.
 */
package oracle.lbs.webmapserver.v130;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import oracle.lbs.mapserver.MapServer;
import oracle.lbs.mapserver.core.OMSException;
import oracle.lbs.mapserver.core.WMSConfig;
import oracle.lbs.webmapserver.EPSG2SDO;
import oracle.lbs.webmapserver.WMSBundle;
import oracle.lbs.webmapserver.WMSUtils;
import oracle.lbs.webmapserver.v130.jaxb.BoundingBox;
import oracle.lbs.webmapserver.v130.jaxb.Capability;
import oracle.lbs.webmapserver.v130.jaxb.ContactAddress;
import oracle.lbs.webmapserver.v130.jaxb.ContactInformation;
import oracle.lbs.webmapserver.v130.jaxb.ContactPersonPrimary;
import oracle.lbs.webmapserver.v130.jaxb.DCPType;
import oracle.lbs.webmapserver.v130.jaxb.EXGeographicBoundingBox;
import oracle.lbs.webmapserver.v130.jaxb.Get;
import oracle.lbs.webmapserver.v130.jaxb.HTTP;
import oracle.lbs.webmapserver.v130.jaxb.Keyword;
import oracle.lbs.webmapserver.v130.jaxb.KeywordList;
import oracle.lbs.webmapserver.v130.jaxb.Layer;
import oracle.lbs.webmapserver.v130.jaxb.OnlineResource;
import oracle.lbs.webmapserver.v130.jaxb.OperationType;
import oracle.lbs.webmapserver.v130.jaxb.Post;
import oracle.lbs.webmapserver.v130.jaxb.Request;
import oracle.lbs.webmapserver.v130.jaxb.Service;
import oracle.lbs.webmapserver.v130.jaxb.ServiceExceptionReport;
import oracle.lbs.webmapserver.v130.jaxb.ServiceExceptionType;
import oracle.lbs.webmapserver.v130.jaxb.WMSCapabilities;
import oracle.mapviewer.share.util.LogFactory;
import oracle.sdovis.ds.DBDataSource;
import oracle.sdovis.ds.DSManager;
import oracle.sdovis.ds.DataSourceI;
import oracle.sdovis.util.StringOutputStream;
import oracle.sdovis.util.Util;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Has only static members and keeps no state between calls.
 */
public class WMSCapabilities_130 {

  /**
   * Progress is traced at FINER and FINEST levels, and close failures at SEVERE.
   */
  private static Logger log = LogFactory.getLogger(LogFactory.LoggerEnum.WMS);

  /**
   * The element whose version attribute selects the protocol version.
   */
  private static final String WMS_CAPABILITIES_REQUEST = "wms_capabilities_request";

  /**
   * serviceName is the name of the root layer, and qualifiedServiceName is the Service Name
   * element.
   */
  static String serviceName = "WMS";
  static String qualifiedServiceName = "OGC:WMS";

  /**
   * doc is the parsed request, and requestURL is the base for every online resource unless config
   * supplies its own. Errors while building the tree come back as ServiceExceptionReport text and
   * are not thrown.
   */
  public static final String GetCapabilities(XMLDocument doc, MapServer server,
                                             StringBuffer requestURL,
                                             WMSConfig config) {
    String title = null;
    // A request with no version attribute keeps this default and is accepted.
    String wmsVersion = "1.3.0";

    // check version number first
    Node n = doc.getElementsByTagName(WMS_CAPABILITIES_REQUEST).item(0);
    // Only the first matching element is read. A missing element, attribute map or attribute
    // leaves the default in place.
    if (n != null) {
      NamedNodeMap atrs = n.getAttributes();
      if (atrs != null) {
        Node v = atrs.getNamedItem("version");
        if (v != null)
          wmsVersion = v.getNodeValue();
      }
    }

    // This is an exact string match, so "1.3" or "1.1.1" gets this literal report, which is not
    // built through ReportServiceException.
    if (!wmsVersion.equals("1.3.0")) {
      return "<?xml version='1.0' encoding=\"UTF-8\"?>\n" + "<ServiceExceptionReport version=\"1.3.0\"\n" +
        "      xmlns=\"http://www.opengis.net/ogc\"\n" + "      xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
        "      xsi:schemaLocation=\"http://www.opengis.net/ogc\n" +
        "      http://schemas.opengis.net/wms/1.3.0/exceptions_1_3_0.xsd\">\n" +
        "  <ServiceException>\n" + "     Invalid version number (must be 1.3.0).\n" + "  </ServiceException>\n" +
        "</ServiceExceptionReport>";
    }


    // Service and Capability are attached at once and filled later through the same references.
    WMSCapabilities cap = new WMSCapabilities();
    cap.setVersion(wmsVersion);


    Service capService = new Service();

    Capability capability = new Capability();
    cap.setService(capService);
    cap.setCapability(capability);


    // Config overrides the title and URL. requestURL is only reassigned locally, so the caller's
    // buffer is left unchanged.
    if (config != null) {
      if (config.getTitle() != null)
        title = config.getTitle();

      if (config.getRequestUrl() != null)
        requestURL = new StringBuffer(config.getRequestUrl());
    }
    if (title == null)
      title = "WMS 1.3.0 interface for OracleFMW MapViewer";

    log.finer("requestURL: " + requestURL);

    // Receives the URL after any override from config.
    buildServiceTag(capService, config, title, requestURL);


    // Internal use for data source, base map, etc
    Layer dataSources;
    // dataSource and baseMap are assigned a new Layer on each pass of their loops.
    Layer dataSource;
    Layer baseMap;

    Request req = new Request();

    capability.setRequest(req);


    // GetCapabilities advertises only text/xml.
    OperationType getCapOp = new OperationType();
    getCapOp.getFormat().add("text/xml");

    OnlineResource olRsrc = new OnlineResource();
    // The href is the request URL with "?" appended, so a URL ending in "/wms" becomes ".../wms?".
    olRsrc.setHref(new String(requestURL) + "?");


    // Get and Post each get their own OnlineResource with the same href.
    OnlineResource olRsrcPost = new OnlineResource();
    olRsrcPost.setHref(new String(requestURL) + "?");


    Get g = new Get();
    g.setOnlineResource(olRsrc);

    Post p = new Post();
    p.setOnlineResource(olRsrcPost);

    HTTP h = new HTTP();
    h.setGet(g);
    h.setPost(p);

    // This single DCPType is added to all three operations, so they list the same Get and Post
    // endpoints.
    DCPType dcpType = new DCPType();
    dcpType.setHTTP(h);

    getCapOp.getDCPType().add(dcpType);
    req.setGetCapabilities(getCapOp);


    // GetMap advertises five image formats.
    OperationType getMapOp = new OperationType();
    getMapOp.getFormat().add("image/gif");
    getMapOp.getFormat().add("image/jpeg");
    getMapOp.getFormat().add("image/png");
    getMapOp.getFormat().add("image/png8");
    getMapOp.getFormat().add("image/svg+xml");
    getMapOp.getDCPType().add(dcpType);

    req.setGetMap(getMapOp);


    OperationType getFeatureInfoOp = new OperationType();
    getFeatureInfoOp.getFormat().add("text/xml");
    getFeatureInfoOp.getDCPType().add(dcpType);
    req.setGetFeatureInfo(getFeatureInfoOp);


    // The name is fully qualified because a bare Exception would resolve to java.lang.Exception.
    oracle.lbs.webmapserver.v130.jaxb.Exception exception = new oracle.lbs.webmapserver.v130.jaxb.Exception();
    capability.setException(exception);
    exception.getFormat().add("XML");


    // inspect all data sources, base maps, and themes
    log.finer("Building datasource, basemap and themes list");

    String tmpTitle;
    String[][] themeRows;
    // The root layer is always named "WMS"
    tmpTitle = WMSBundle.getMsg("MAPVIEWER-04521");
    // This title replaces the root title when no data source list is returned.
    String dsTitle = WMSBundle.getMsg("MAPVIEWER-04522");
    // num is reset to the list length when a list exists.
    int num = 1;
    int numbm = 0;
    int numt = 0;
    int numtds = 0;
    String[] bm = null;
    Connection dbconn = null;

    String[] dss = null;

    String dsName = null;
    DataSourceI ds = null;
    // This map is used as a set of theme names already placed under any base map of any data
    // source, so the later pass for themes without base maps skips them.
    HashMap distinctThemes = new HashMap(100);
    String[] theme_mbr_coord = null;

    try {

      // May return null, which leaves the root layer with no children.
      dss = server.listDataSourceNames();

      // The root layer declares CRS:84 with a whole-world box from -180,-90 to 180,90.
      dataSources = new Layer();
      dataSources.setName(serviceName);
      dataSources.setTitle(tmpTitle);
      dataSources.getCRS().add("CRS:84");


      BoundingBox bbox = new BoundingBox();
      bbox.setCRS("CRS:84");
      bbox.setMinx(-180.0);
      bbox.setMiny(-90.0);
      bbox.setMaxx(180.0);
      bbox.setMaxy(90.0);


      dataSources.getBoundingBox().add(bbox);
      // The root is attached before its children are added, and the children are added to the same
      // object afterwards.
      cap.getCapability().setLayer(dataSources);


      if (dss == null) {
        dataSources.setTitle(dsTitle);
        log.finer("No data source list returned");
      } else {

        num = dss.length;

        // A null or empty public list lets every data source through. Otherwise the name must
        // match an entry ignoring case, so "mvdemo" matches "MVDEMO".
        String[] pubdatasources = null;
        if (config != null)
          pubdatasources = config.getPublicDatasources();

        boolean process = false;

        for (int i = 0; i < num; i++) {

          bm = null;

          dsName = dss[i];

          process = true;

          if (pubdatasources != null && pubdatasources.length > 0) {
            // Check dsName in pubdatasources
            process = false;
            for (int j = 0; j < pubdatasources.length; j++) {
              if (dsName.equalsIgnoreCase(pubdatasources[j])) {
                process = true;
                break;
              }
            }
          }

          if (process) {

            // One layer per data source, titled "Datasource " plus the name.
            dataSource = new Layer();
            dataSource.setName(dsName);
            dataSource.setTitle("Datasource " + dsName);


            log.finer("Datasource: " + dsName);

            bm = server.listMaps(dsName);
            // Only a DBDataSource yields a connection. For other sources getLatLonBounds receives
            // null.
            ds = DSManager.get(dsName);

            if (ds instanceof DBDataSource) {
              dbconn = ((DBDataSource)ds).getConnection();
            } else
              dbconn = null;

            if (bm != null) {

              numbm = bm.length;
              log.finer("Num base maps = " + numbm);

              for (int k = 0; k < numbm; k++) {
                themeRows = null;
                // A fresh coordinate array per base map, overwritten by each theme row that has an
                // SRS.
                theme_mbr_coord = new String[4];

                baseMap = new Layer();

                // add_basemap stays true only while every accepted theme has the same SRS.
                boolean add_basemap = true;

                String sdosrs;
                String sdosrs_temp;
                sdosrs = sdosrs_temp = null;
                String epsgsrs = null;


                baseMap.setName(bm[k]);
                baseMap.setTitle("Basemap " + bm[k]);

                // The base map's geographic box starts as the whole world. The first accepted
                // theme whose bounds convert replaces it.
                EXGeographicBoundingBox ll_mbr = new EXGeographicBoundingBox();
                ll_mbr.setWestBoundLongitude(-180.0);
                ll_mbr.setEastBoundLongitude(180.0);
                ll_mbr.setSouthBoundLatitude(-90.0);
                ll_mbr.setNorthBoundLatitude(90.0);

                baseMap.setEXGeographicBoundingBox(ll_mbr);

                // From the reads below, the columns are: 0 name, 1 and 2 min and max scale, 5 SRS,
                // 6 and 7 min and max x, 8 x resolution, 9 and 10 min and max y, 11 y resolution,
                // 15 a ratio-theme marker.
                themeRows = server.listPredefinedThemesScales(dsName, bm[k]);

                numt = themeRows.length;
                log.finer("Num Themes for basemap " + bm[k] + " = " + numt);

                // Once this is true, later themes of the same base map leave its geographic box
                // alone.
                boolean bounding_box_updated = false;

                for (int j = 0; j < numt; j++) {

                  // Here process means the theme is accepted, and it stays false for rows that are
                  // skipped.
                  process = false;

                  Layer theme = new Layer();
                  theme.setQueryable(true);
                  theme.setName(themeRows[j][0]);
                  // The name is recorded before acceptance is decided, so an omitted theme is also
                  // kept out of the later standalone pass.
                  distinctThemes.put(themeRows[j][0], themeRows[j][0]);
                  theme.setTitle(themeRows[j][0]);
                  String minsc = null;
                  String maxsc = null;

                  // An empty scale string is treated the same as a missing one.
                  if (themeRows[j][1] != null &&
                      themeRows[j][1].length() != 0) {
                    minsc = themeRows[j][1];
                  }

                  if (themeRows[j][2] != null &&
                      themeRows[j][2].length() != 0) {
                    maxsc = themeRows[j][2];
                  }

                  // Rows with fewer than 12 columns or no SRS keep process false, so the theme is
                  // omitted.
                  if (themeRows[j].length < 12 ||
                      themeRows[j][5] == null) {
                    //skip
                  } else {
                    String themesrs = themeRows[j][5];

                    /*
                     * check if the theme scales need to be recalculated for ratio theme
                     */
                    if (themeRows[j][15] != null &&
                        themeRows[j][15].equalsIgnoreCase("MAPVIEWER_NATIVE")) {

                      // ratio theme
                      if (minsc != null) {
                        // A null result from getRatioScale keeps the original scale.
                        String nm =
                          Util.getRatioScale(dsName, themesrs, minsc);
                        if (nm != null)
                          minsc = nm;
                      }
                      if (maxsc != null) {
                        String nm =
                          Util.getRatioScale(dsName, themesrs, maxsc);
                        if (nm != null)
                          maxsc = nm;
                      }
                    }


                    // sdosrs is set before the box check, so it can hold the SRS of a row that is
                    // then rejected. sdosrs_temp keeps the first SRS of a kept theme.
                    sdosrs = themeRows[j][5];

                    // The EPSG form is used only if it starts with "EPSG:". Otherwise the CRS
                    // stays the SDO string from the row.
                    epsgsrs =
                        EPSG2SDO.NS_SDOtoEPSG(themesrs);
                    if (epsgsrs != null &&
                        epsgsrs.startsWith("EPSG:")) {
                      themesrs = epsgsrs;
                    }

                    BoundingBox theme_bbox = new BoundingBox();

                    theme_bbox.setCRS(themesrs);
                    // Columns 6, 9, 7 and 10 are gathered in minx, miny, maxx, maxy order, the
                    // order getLatLonBounds receives.
                    theme_mbr_coord[0] = themeRows[j][6];
                    theme_mbr_coord[1] = themeRows[j][9];
                    theme_mbr_coord[2] = themeRows[j][7];
                    theme_mbr_coord[3] = themeRows[j][10];
                    float minx = 0f, miny = 0f, maxx = 0f, maxy = 0f;

                    // validate mbr coordinates
                    try {
                      minx = Float.valueOf(theme_mbr_coord[0]);
                      miny = Float.valueOf(theme_mbr_coord[1]);
                      maxx = Float.valueOf(theme_mbr_coord[2]);
                      maxy = Float.valueOf(theme_mbr_coord[3]);
                    } catch (NumberFormatException | NullPointerException fe) {
                      // unparsable or missing coordinates count as an empty box
                      minx = miny = maxx = maxy = 0;
                    }


                    // Both axes need positive extent. For example, minx 10 and maxx 10 gives an
                    // empty box and the theme is left out. Bounds and resolutions are read only for
                    // accepted themes.
                    if (minx < maxx && miny < maxy) {
                      process = true;
                      // Float is used only to test the box. The stored bounds are parsed again as
                      // double for full precision.
                      theme_bbox.setMinx(Double.parseDouble(themeRows[j][6]));
                      theme_bbox.setMiny(Double.parseDouble(themeRows[j][9]));
                      theme_bbox.setMaxx(Double.parseDouble(themeRows[j][7]));
                      theme_bbox.setMaxy(Double.parseDouble(themeRows[j][10]));
                      theme_bbox.setResx(Double.parseDouble(themeRows[j][8]));
                      theme_bbox.setResy(Double.parseDouble(themeRows[j][11]));
                      theme.getCRS().add(themesrs);
                      theme.getBoundingBox().add(theme_bbox);
                    } else {
                      process = false;
                    }
                  }


                  if (process) {

                    // Scale denominators are written only for accepted themes.
                    if (minsc != null) {
                      theme.setMinScaleDenominator(Double.parseDouble(minsc));
                    }

                    if (maxsc != null) {
                      theme.setMaxScaleDenominator(Double.parseDouble(maxsc));
                    }


                    // substring(4) drops a four-character prefix, so "SDO:8307" passes "8307".
                    if (!bounding_box_updated && sdosrs != null) {
                      double[] mbr =
                        WMSUtils.getLatLonBounds(dbconn, sdosrs.substring(4),
                                                 theme_mbr_coord);
                      // A null result leaves the world box and lets the next accepted theme try.
                      if (mbr == null) {
                        bounding_box_updated = false;
                      } else {

                        // mbr is read as minx, miny, maxx, maxy.
                        ll_mbr.setWestBoundLongitude(mbr[0]); //minx
                        ll_mbr.setSouthBoundLatitude(mbr[1]); //miny
                        ll_mbr.setEastBoundLongitude(mbr [2]);//maxx
                        ll_mbr.setNorthBoundLatitude(mbr[3]); //maxy
                        bounding_box_updated = true;
                      }

                    }


                    // the base map gets a CRS only if all its themes share one
                    if (sdosrs_temp == null)
                      sdosrs_temp = sdosrs;
                    // For accepted themes with SRS A, A, B, the flag turns false at B and stays
                    // false, because the check needs add_basemap to be true.
                    if (sdosrs != null && add_basemap) {
                      if (sdosrs.equals(sdosrs_temp)) {
                        add_basemap = true;
                      } else {
                        add_basemap = false;
                        sdosrs_temp = sdosrs;
                      }
                    }

                    baseMap.getLayer().add(theme);

                  } else {
                    log.finest("Omitting theme " + themeRows[j][0]);
                  }

                }


                // A shared SRS of SDO:8307 is written as EPSG:4326 and SDO:8265 as EPSG:4269. Any
                // other value is written as is. With no accepted themes no CRS is added.
                if (add_basemap && sdosrs_temp != null) {
                  if (sdosrs_temp.equalsIgnoreCase("SDO:8307"))
                    baseMap.getCRS().add("EPSG:4326");
                  else if (sdosrs_temp.equalsIgnoreCase("SDO:8265"))
                    baseMap.getCRS().add("EPSG:4269");
                  else
                    baseMap.getCRS().add(sdosrs_temp);
                }
                // The base map is added even when all of its themes were omitted.
                dataSource.getLayer().add(baseMap);

                log.finer("Added layer " + bm[k]);

              }

            }
            // Also handle pre-defined themes without basemaps
            themeRows = server.listPredefinedThemesWithMetadata(dsName);
            // A null theme list counts as zero themes.
            if (themeRows == null)
              numtds = 0;
            else
              numtds = themeRows.length;
            for (int j = 0; j < numtds; j++) {
              Layer theme;

              EXGeographicBoundingBox ll_mbr;

              theme_mbr_coord = new String[4];

              String srid;

              // From the reads below, the columns are: 0 name, 1 SRID, 2 and 3 min and max x, 4 x
              // resolution, 5 and 6 min and max y, 7 y resolution.
              String tname = themeRows[j][0];
              // A name already placed under a base map, or listed earlier for another data source,
              // is skipped, so each name appears at most once in the document.
              if (distinctThemes.containsKey(tname)) {
                log.finest("Theme: " + tname + " used in some basemap.");
              } else {
                distinctThemes.put(tname, tname);


                theme = new Layer();
                theme.setQueryable(true);
                theme.setName(tname);
                theme.setTitle(tname);

                ll_mbr = new EXGeographicBoundingBox();
                ll_mbr.setWestBoundLongitude(-180.0);
                ll_mbr.setEastBoundLongitude(180.0);
                ll_mbr.setSouthBoundLatitude(-90.0);
                ll_mbr.setNorthBoundLatitude(90.0);


                // A missing SRID defaults to "SDO:8307".
                srid = themeRows[j][1];
                if (srid == null)
                  srid = "SDO:8307";


                // The CRS, native box and geographic box are attached only for rows of exactly 8
                // columns. For other rows ll_mbr is still computed below but is never attached.
                if (themeRows[j].length == 8) {
                  String epsgsrid = null;

                  // create native bounding box


                  epsgsrid = EPSG2SDO.NS_SDOtoEPSG(srid);
                  // A null or empty EPSG mapping falls back to the SRID string.
                  if (epsgsrid == null || epsgsrid.length() == 0)
                    epsgsrid = srid;
                  BoundingBox theme_bbox = new BoundingBox();
                  theme_bbox.setCRS(epsgsrid);

                  // Each missing coordinate falls back to the world edge, both as a number and in
                  // theme_mbr_coord. For example, a null minx gives -180.0 in both.
                  double minx = -180.0;
                  theme_mbr_coord[0] = "-180.0";
                  if (themeRows[j][2] != null) {
                    minx = Double.parseDouble(themeRows[j][2]);
                    theme_mbr_coord[0] = themeRows[j][2];
                  }

                  double miny = -90.0;
                  theme_mbr_coord[1] = "-90.0";
                  if (themeRows[j][5] != null) {
                    miny = Double.parseDouble(themeRows[j][5]);
                    theme_mbr_coord[1] = themeRows[j][5];
                  }

                  double maxx = 180.0;
                  theme_mbr_coord[2] = "180.0";
                  if (themeRows[j][3] != null) {
                    maxx = Double.parseDouble(themeRows[j][3]);
                    theme_mbr_coord[2] = themeRows[j][3];
                  }

                  double maxy = 90.0;
                  theme_mbr_coord[3] = "90.0";
                  if (themeRows[j][6] != null) {
                    maxy = Double.parseDouble(themeRows[j][6]);
                    theme_mbr_coord[3] = themeRows[j][6];
                  }

                  theme_bbox.setMinx(minx);
                  theme_bbox.setMiny(miny);
                  theme_bbox.setMaxx(maxx);
                  theme_bbox.setMaxy(maxy);
                  // set resolutions
                  if (themeRows[j][4] != null)
                    theme_bbox.setResx(Double.parseDouble(themeRows[j][4]));
                  else
                    theme_bbox.setResx(0.0000005);
                  // A missing resolution defaults to 0.0000005 on either axis.
                  if (themeRows[j][7] != null)
                    theme_bbox.setResy(Double.parseDouble(themeRows[j][7]));
                  else
                    theme_bbox.setResy(0.0000005);


                  theme.getCRS().add(epsgsrid);

                  // The box is attached before getLatLonBounds runs, so the setters below change
                  // the attached object.
                  theme.setEXGeographicBoundingBox(ll_mbr);
                  theme.getBoundingBox().add(theme_bbox);
                }

                boolean bounding_box_updated = false;
                // Only an SRID longer than four characters is converted. A shorter one keeps the
                // world box.
                if (srid != null && srid.length() > 4) {
                  double[] mbr =
                    WMSUtils.getLatLonBounds(dbconn, srid.substring(4), theme_mbr_coord);
                  if (mbr == null) {
                    bounding_box_updated = false;
                  } else {
                    ll_mbr.setWestBoundLongitude(mbr[0]); //minx
                    ll_mbr.setSouthBoundLatitude(mbr[1]); //miny
                    ll_mbr.setEastBoundLongitude(mbr [2]);//maxx
                    ll_mbr.setNorthBoundLatitude(mbr[3]); //maxy
                    bounding_box_updated = true;
                  }

                }

                // Standalone themes follow the base maps under the data source layer.
                dataSource.getLayer().add(theme);

              }
            }

            // The data source layer joins the root only after its children are built.
            dataSources.getLayer().add(dataSource);
            // Each data source's connection is closed once it is done; a later one gets its own.
            try{
              // The isClosed check also stops the finally block from closing the same connection a
              // second time.
              if(dbconn!=null&&!dbconn.isClosed())
                dbconn.close();
            }catch(Exception e){
              log.log(Level.SEVERE, e.getMessage(), e);
            }

          }
        }
      }

      log.finest("Generating result...");

      // The JAXB context is built from the package name on every call.
      JAXBContext jc = JAXBContext.newInstance("oracle.lbs.webmapserver.v130.jaxb");
      Marshaller mars = jc.createMarshaller();

      mars.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

      // The marshaller writes into this stream, and getString returns the text.
      StringOutputStream sos = new StringOutputStream(null);


      // The root element is named WMSCapabilities with an empty namespace URI.
      mars.marshal(new JAXBElement(new QName(null, "WMSCapabilities"),
                                   WMSCapabilities.class, cap), sos);
      String result = sos.getString();

      log.finest("Done.");
      log.finest("Result:" + result);
      return result;
    } catch (OMSException mex) {
      log.finer("OMSException:"+mex.getMessage());
      mex.printStackTrace();
      return ReportServiceException(mex, null);
    } catch (Exception ex) {
      log.log(Level.FINER, ex.getMessage(), ex);
      ex.printStackTrace();
      return ReportServiceException(ex, null);
    } finally {
      // Closes the connection of a data source left by an exception. A failure on close is logged
      // and not rethrown.
      try{
        if(dbconn!=null&&!dbconn.isClosed())
          dbconn.close();
      }catch(Exception e){
        log.log(Level.SEVERE, e.getMessage(), e);
      }
    }

  }

  /**
   * Wraps an exception in a ServiceExceptionReport, with the message as the value. The stack trace
   * goes to the log, not to the client. The code attribute is set only when non-null.
   */
  public static String ReportServiceException(Exception e, String code) {
    // Buffer that receives the stack trace for logging.
    StringWriter sw=new StringWriter(1024);
    PrintWriter pw=new PrintWriter(sw, true);

    ServiceExceptionReport ser=new ServiceExceptionReport();
    ServiceExceptionType se=new ServiceExceptionType();
    ser.getServiceException().add(se);
    // The exception message becomes the element text.
    se.setValue(e.getMessage());
    if(code!=null)
      se.setCode(code);
    // If capturing the stack trace fails, the report is still produced.
    try{
      e.printStackTrace(pw);
      pw.close();
      log.finer(sw.getBuffer().toString());
    }catch(Exception ee)
    {    }

    String result=null;

    try{
      // The report is marshalled the same way GetCapabilities marshals its tree.
      JAXBContext jc = JAXBContext.newInstance("oracle.lbs.webmapserver.v130.jaxb");

      Marshaller mars = jc.createMarshaller();
      mars.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);


      StringOutputStream sos=new StringOutputStream(null);

      mars.marshal(new JAXBElement(new QName(null,"ServiceExceptionReport"), ServiceExceptionReport.class, ser), sos);

      result = sos.getString();

    }catch(Exception ee){
      // If marshalling fails, a literal report carrying only the message is returned instead.
      result="<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>\n" +
        "<ServiceExceptionReport version=\"1.3.0\" >\n" +
        "<ServiceException>\n" +
        e.getMessage() + "\n" +
        "</ServiceException>\n" +
        "</ServiceExceptionReport>\n";
    }


    return result;


  }


  /**
   * config may be null; then only the name, title and online resource are written. The service
   * name is always "OGC:WMS", and the title is the one GetCapabilities chose, config's or its
   * default.
   */
  private static void buildServiceTag(Service capService,
                                      WMSConfig config, String title, StringBuffer url) {
    capService.setName(qualifiedServiceName);
    capService.setTitle(title);
    if (config != null && config.abstractTxt != null)
      capService.setAbstract(config.abstractTxt);
    // Each configured keyword becomes one Keyword, in config order. An empty array writes no
    // KeywordList.
    if (config != null && config.keywordList != null &&
        config.keywordList.length > 0) {
      KeywordList kl = new KeywordList();
      for (int i = 0; i < config.keywordList.length; i++) {
        Keyword k = new Keyword();
        k.setValue(config.keywordList[i]);
        kl.getKeyword().add(k);
      }
      capService.setKeywordList(kl);
    }
    // With a null URL no OnlineResource is written.
    if (url != null) {
      OnlineResource o = new OnlineResource();
      o.setHref(url.toString());
      capService.setOnlineResource(o);
    }

    // hasContactInfo alone decides whether ContactInformation is written, even if every contact
    // field is null.
    if (config != null && config.hasContactInfo) {
      ContactInformation ci = new ContactInformation();
      // The organization is written only together with a contact person.
      if (config.contactPerson != null) {
        ContactPersonPrimary cp = new ContactPersonPrimary();
        cp.setContactPerson(config.contactPerson);
        if (config.contactOrg != null)
          cp.setContactOrganization(config.contactOrg);
        ci.setContactPersonPrimary(cp);
      }
      if (config.contactPosition != null)
        ci.setContactPosition(config.contactPosition);

      // The address block is written only when a city is set. Its other fields are each optional.
      if (config.contactAddressCity != null) {
        ContactAddress addr = new ContactAddress();
        if (config.contactAddressType != null)
          addr.setAddressType(config.contactAddressType);
        if (config.contactAddressAddress != null)
          addr.setAddress(config.contactAddressAddress);
        if (config.contactAddressCity != null)
          addr.setCity(config.contactAddressCity);
        if (config.contactAddressState != null)
          addr.setStateOrProvince(config.contactAddressState);
        if (config.contactAddressPostCode != null)
          addr.setPostCode(config.contactAddressPostCode);
        if (config.contactAddressCountry != null)
          addr.setCountry(config.contactAddressCountry);
        ci.setContactAddress(addr);
      }

      if (config.contactPhone != null)
        ci.setContactVoiceTelephone(config.contactPhone);

      if (config.contactFax != null)
        ci.setContactFacsimileTelephone(config.contactFax);

      if (config.contactEmail != null)
        ci.setContactElectronicMailAddress(config.contactEmail);

      capService.setContactInformation(ci);
    }

    // Fees and access constraints are copied only when present.
    if (config != null && config.fees != null)
      capService.setFees(config.fees);
    if (config != null && config.accessConstraints != null)
      capService.setAccessConstraints(config.accessConstraints);

  }
}
