/*
 * Builds the WMS capabilities XML from the map server's data sources, base maps and themes, or
 * returns an exception report when building fails. GetCapabilities reads the requested version
 * from the request DOM and has buildServiceTag fill the Service element from the WMSConfig. It
 * then wires the GetCapabilities, GetMap and GetFeatureInfo request descriptions to online
 * resources made from the request URL. Layers nest four deep: a root layer, one per listed data
 * source, one per base map, and one per theme, followed by the data source's other themes that no
 * base map has listed. The document is printed into a byte stream; if any exception is caught,
 * ReportServiceException resets that stream and writes the report into it instead.
 */
package oracle.lbs.webmapserver;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.lbs.mapserver.MapServer;
import oracle.lbs.mapserver.core.OMSException;
import oracle.lbs.mapserver.core.WMSConfig;
import oracle.lbs.webmapserver.dtdelements.Abstract;
import oracle.lbs.webmapserver.dtdelements.AccessConstraints;
import oracle.lbs.webmapserver.dtdelements.Address;
import oracle.lbs.webmapserver.dtdelements.AddressType;
import oracle.lbs.webmapserver.dtdelements.BoundingBox;
import oracle.lbs.webmapserver.dtdelements.Capability;
import oracle.lbs.webmapserver.dtdelements.City;
import oracle.lbs.webmapserver.dtdelements.ContactAddress;
import oracle.lbs.webmapserver.dtdelements.ContactElectronicMailAddress;
import oracle.lbs.webmapserver.dtdelements.ContactFacsimileTelephone;
import oracle.lbs.webmapserver.dtdelements.ContactInformation;
import oracle.lbs.webmapserver.dtdelements.ContactOrganization;
import oracle.lbs.webmapserver.dtdelements.ContactPerson;
import oracle.lbs.webmapserver.dtdelements.ContactPersonPrimary;
import oracle.lbs.webmapserver.dtdelements.ContactPosition;
import oracle.lbs.webmapserver.dtdelements.ContactVoiceTelephone;
import oracle.lbs.webmapserver.dtdelements.Country;
import oracle.lbs.webmapserver.dtdelements.DCPType;
import oracle.lbs.webmapserver.dtdelements.Fees;
import oracle.lbs.webmapserver.dtdelements.Format;
import oracle.lbs.webmapserver.dtdelements.Get;
import oracle.lbs.webmapserver.dtdelements.GetCapabilities;
import oracle.lbs.webmapserver.dtdelements.GetFeatureInfo;
import oracle.lbs.webmapserver.dtdelements.GetMap;
import oracle.lbs.webmapserver.dtdelements.HTTP;
import oracle.lbs.webmapserver.dtdelements.Keyword;
import oracle.lbs.webmapserver.dtdelements.KeywordList;
import oracle.lbs.webmapserver.dtdelements.LatLonBoundingBox;
import oracle.lbs.webmapserver.dtdelements.Layer;
import oracle.lbs.webmapserver.dtdelements.Name;
import oracle.lbs.webmapserver.dtdelements.OnlineResource;
import oracle.lbs.webmapserver.dtdelements.Post;
import oracle.lbs.webmapserver.dtdelements.PostCode;
import oracle.lbs.webmapserver.dtdelements.Request;
import oracle.lbs.webmapserver.dtdelements.SRS;
import oracle.lbs.webmapserver.dtdelements.ScaleHint;
import oracle.lbs.webmapserver.dtdelements.Service;
import oracle.lbs.webmapserver.dtdelements.ServiceException;
import oracle.lbs.webmapserver.dtdelements.ServiceExceptionReport;
import oracle.lbs.webmapserver.dtdelements.StateOrProvince;
import oracle.lbs.webmapserver.dtdelements.Title;
import oracle.lbs.webmapserver.dtdelements.VendorSpecificCapabilities;
import oracle.lbs.webmapserver.dtdelements.WMT_MS_Capabilities;
import oracle.mapviewer.share.util.LogFactory;
import oracle.sdovis.ds.DBDataSource;
import oracle.sdovis.ds.DSManager;
import oracle.sdovis.ds.DataSourceI;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Has only static members, so callers use GetCapabilities without creating an instance.
 */
public class WMSCapabilities 
{
    /**
     * Shared logger for the WMS category; most progress messages go out at FINER or FINEST, so
     * they appear only when that level is enabled.
     */
    private static Logger log =  LogFactory.getLogger(LogFactory.LoggerEnum.WMS);
    /**
     * Tag of the element in the request DOM whose "version" attribute, when present, sets the
     * version written on the capabilities root.
     */
    private static final String WMS_CAPABILITIES_REQUEST = "wms_capabilities_request";

    /**
     * These strings are static but not final and have package access, so each call reads whatever
     * value they hold at that time. The service name is also the root layer name and, prefixed
     * with "OGC:", the Service element name.
     */
    static String serviceName                       =   "WMS";
    static String qualifiedServiceName              =   "OGC:" + serviceName;

    /**
     * MIME types for the Request section: the first for GetCapabilities, the text/xml ones for
     * exceptions and GetFeatureInfo.
     */
    static String capability_xml_mime_type          = "application/vnd.ogc.wms_xml";
    static String exception_mime_type               = "text/xml";
    static String getFeatureInfo_xml_mime_type      = "text/xml";
    static String getFeatureInfo_plain              = "text/plain";


    /**
     * Image format MIME types that may be offered for GetMap.
     */
    static String formatGIF                         = "image/gif";
    static String formatJPEG                        = "image/jpeg";
    static String formatPNG                         = "image/png";
    static String formatPNG8                        = "image/png8";
    static String formatBMP                         = "image/bmp";
    static String formatSVG                         = "image/svg+xml";

    static String wmsDataSourceLC                   = "data_source name=\"wms\" ";
    static String wmsDataSourceUC                   = "data_source name=\"WMS\" ";

    
    /**
     * Construct XML doc for WMS_Capabilities
     * @return the capabilities XML
     */
    public static final String GetCapabilities(XMLDocument dom, MapServer ms, StringBuffer requestURL, WMSConfig wmsconf) 
    {
        // A missing configuration throws before the try block, so it reaches the caller as an
        // IllegalArgumentException instead of being turned into a ServiceExceptionReport.
        if (wmsconf == null) 
                throw new IllegalArgumentException("No valid wms configuration found.");
        // Default title, kept when the configuration has no title of its own.
        String serviceTitle = "WMS 1.1 interface for Oracle Application Server MapViewer";
        if (wmsconf!= null)
        {
            if (wmsconf.getTitle() != null)
                serviceTitle = wmsconf.getTitle();
            if (wmsconf.getRequestUrl()!= null)
            {
                // A configured request URL replaces the caller's buffer for the rest of this call,
                // so every online resource below and the Service element use the configured value.
                requestURL = new StringBuffer(wmsconf.getRequestUrl()); 
            }
        }

        // Theme names already written anywhere in the document. It lives for the whole call, so a
        // theme shown under a base map of one data source is also left out of the standalone theme
        // list of later data sources.
        HashMap all_themes = new HashMap(100);
         
        WMT_MS_Capabilities wmt_ms_capabilities         = new WMT_MS_Capabilities();
        Capability capability                           = new Capability();
        Request request = new Request();
        Format format_xml = null, format_exception = null;
        Format  format_gif = null,format_jpeg = null,
                format_png = null, format_svg = null,
                format_png8 = null;

        // One DCPType, HTTP, Get and Post set per operation; each Get and Post gets its own
        // OnlineResource object even when the URLs are equal.
        DCPType DCPType_GetCapabilities = new DCPType();
        DCPType DCPType_GetMap = new DCPType();
        HTTP    HTTP_GetCapabilities = new HTTP();
        HTTP    HTTP_GetMap = new HTTP();
        Get Get_GetCapabilities = new Get();
        Get Get_GetMap = new Get();
        Post Post_GetCapabilities = new Post();
        Post Post_GetMap = new Post();
        
        DCPType DCPType_GetFeatureInfo = new DCPType();
        Get Get_GetFeatureInfo = new Get();
        Post Post_GetFeatureInfo = new Post();
        HTTP    HTTP_GetFeatureInfo = new HTTP();

        oracle.lbs.webmapserver.dtdelements.Exception exception = new oracle.lbs.webmapserver.dtdelements.Exception();
        OnlineResource OnlineResource_GetCapabilities   = null;
        OnlineResource Get_OnlineResource_GetCapabilities   = null;
        OnlineResource Post_OnlineResource_GetCapabilities  = null;
        
        OnlineResource Get_OnlineResource_GetMap = null;
        OnlineResource Post_OnlineResource_GetMap = null;

        OnlineResource Get_OnlineResource_GetFeatureInfo = null;
        OnlineResource Post_OnlineResource_GetFeatureInfo = null;

        VendorSpecificCapabilities vendorSpecificCapabilities = new VendorSpecificCapabilities(); 


        GetCapabilities getcapabilities =  new GetCapabilities();
        GetMap          getmap =           new GetMap();
        GetFeatureInfo getFeatureInfo =    new GetFeatureInfo();
        
        Layer baseLayer = null;
        int ndatasources, k;

        // Holds the current data source's connection; it is declared outside the try so the
        // finally block can reach it.
        Connection dbconn = null;
        // Receives the printed capabilities document and, on failure, the exception report, which
        // resets it first.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataSourceI ds = null;
        String xmlOuput;
        // Default version, written when the request carries no version attribute.
        String version = "1.1.1";
        try 
        {
            log.finer("requestURL: " + requestURL);
            // NodeList.item returns null when the tag is absent, which is why the null check
            // follows; the default version then stands.
            Node node = dom.getElementsByTagName(WMS_CAPABILITIES_REQUEST).item(0);
            if (node != null) 
            {
                NamedNodeMap attributes = node.getAttributes();
                if (attributes != null && attributes.getNamedItem("version") != null) 
                {
                    version = attributes.getNamedItem("version").getNodeValue();
                }
            }
            // Whatever the attribute holds is copied as given; for example version="1.3.0" would
            // be written as "1.3.0".
            wmt_ms_capabilities.setVersion(version);
            // Service holds these cdata and online resource
            // Name, Title, Abstract, KeywordList, OnlineResource, a few more..
            // Service is a must

            buildServiceTag(wmt_ms_capabilities, wmsconf, serviceTitle, requestURL);
           
            // Each Format wraps one MIME type; GetMap receives five of them, GetCapabilities and
            // GetFeatureInfo one each.
            format_xml = new Format(capability_xml_mime_type);
            format_gif = new Format(formatGIF);
            format_svg = new Format(formatSVG);
            format_png8 = new Format(formatPNG8);
            format_png = new Format(formatPNG);
            format_jpeg = new Format(formatJPEG);
            format_exception =new Format(exception_mime_type);
            
            Format Format_GetFeatureInfo_XML = new Format(getFeatureInfo_xml_mime_type);
            
            // Operation URLs get a trailing "?" so clients can append query parameters; a request
            // URL ending in "/wms" is advertised as "/wms?".
            OnlineResource_GetCapabilities = new OnlineResource(new String(requestURL));
            Get_OnlineResource_GetCapabilities = new OnlineResource(new String(requestURL)+"?");
            Post_OnlineResource_GetCapabilities = new OnlineResource(new String(requestURL)+"?");
            
            Get_OnlineResource_GetMap = new OnlineResource(new String(requestURL)+"?");
            Post_OnlineResource_GetMap = new OnlineResource(new String(requestURL)+"?");
            
            Get_OnlineResource_GetFeatureInfo = new OnlineResource(new String(requestURL)+"?");
            Post_OnlineResource_GetFeatureInfo = new OnlineResource(new String(requestURL)+"?");
            
            log.finer("Will build doc.");
            // build the doc bottom up
             
                exception.setFormat(format_exception);    
            
                   // Each operation follows the same pattern: its formats, then Get and Post
                   // resources inside HTTP inside DCPType, and the operation itself inside
                   // Request.
                   request.setGetCapabilities(getcapabilities);
            
            
                    getcapabilities.setFormat(format_xml);

                        Get_GetCapabilities.setOnlineResource(Get_OnlineResource_GetCapabilities);
                        Post_GetCapabilities.setOnlineResource(Post_OnlineResource_GetCapabilities);

                    HTTP_GetCapabilities.setGet(Get_GetCapabilities);
                    HTTP_GetCapabilities.setPost(Post_GetCapabilities); 

                DCPType_GetCapabilities.setHTTP(HTTP_GetCapabilities);
                      
                getcapabilities.setDCPType(DCPType_GetCapabilities); 

                    request.setGetMap(getmap);    

                    // GetMap formats are attached in the order PNG, GIF, JPEG, SVG, PNG8.
                    getmap.setFormat(format_png);
                    getmap.setFormat(format_gif);
                    getmap.setFormat(format_jpeg);

                    getmap.setFormat(format_svg);
                    getmap.setFormat(format_png8);

                        Get_GetMap.setOnlineResource(Get_OnlineResource_GetMap);
                        Post_GetMap.setOnlineResource(Post_OnlineResource_GetMap);

                    HTTP_GetMap.setGet(Get_GetMap);
                    HTTP_GetMap.setPost(Post_GetMap); 

                DCPType_GetMap.setHTTP(HTTP_GetMap);
                getmap.setDCPType(DCPType_GetMap); 

                    // GetFeatureInfo advertises a single format, text/xml.
                    request.setGetFeatureInfo(getFeatureInfo);

                    getFeatureInfo.setFormat(Format_GetFeatureInfo_XML);
            
                        Get_GetFeatureInfo .setOnlineResource(Get_OnlineResource_GetFeatureInfo);
                        Post_GetFeatureInfo.setOnlineResource(Post_OnlineResource_GetFeatureInfo);

                    HTTP_GetFeatureInfo.setGet(Get_GetFeatureInfo );
                    HTTP_GetFeatureInfo.setPost(Post_GetFeatureInfo ); 

                DCPType_GetFeatureInfo.setHTTP(HTTP_GetFeatureInfo);

                getFeatureInfo.setDCPType(DCPType_GetFeatureInfo); 

                // Request and Exception complete the fixed part of Capability; the layer tree is
                // attached further down.
                capability.setRequest(request); 
                                 
                capability.setException(exception);
            
            
            // Root layer above all data sources.
            Layer layer = new Layer();
            
            Name name;

            Title title;
            SRS srs;
            LatLonBoundingBox llbb;
            BoundingBox bb;

            boolean calc; 
            String[] basemaps;
            boolean single_srs;
            String thisSRS, lastSRS = null, srsToUse = null;
            String ResX, ResY;
            
            ScaleHint scaleHint;



            log.finer("Building datasource, basemap and themes list");

            String[] dsninfo;
            // World extent in minx, miny, maxx, maxy order; it is the fallback lat/lon box for
            // every layer whose bounds cannot be converted.
            double[] c_bounds = {-180.0, -90.0, 180.0, 90.0};
            
            // Root title texts come from the message bundle: the first when data sources are
            // listed, the second when none are.
            String msg = WMSBundle.getMsg("MAPVIEWER-04521");
            String msgerror = WMSBundle.getMsg("MAPVIEWER-04522");
            String dsname;
            name = new Name(serviceName);
            title    = new Title();
            layer.setName(name);
            layer.setTitle(title);
            // Root SRS and box are fixed to EPSG:4326 and the world, whatever the data sources
            // contain.
            srs = new SRS("EPSG:4326");
            llbb = new LatLonBoundingBox(c_bounds[0]+"", c_bounds[1]+"", c_bounds[2]+"", c_bounds[3]+"");


            layer.setSRS(srs);
            layer.setLatLonBoundingBox(llbb);


            capability.setLayer(layer);
            // A null list leaves the root layer with only its error title and no children; an
            // empty array gives the normal title and no children.
            dsninfo = ms.listDataSourceNames();
             // set the first level layer - datasource or all
             if (dsninfo == null) // no data source
             {
                title.addData(msgerror);
                log.finer("No data source list returned");
            } else
            {
                title.addData(msg);

             ndatasources = dsninfo.length;
             String[] user_datasources = null;
             if (wmsconf != null)
                 user_datasources = wmsconf.getPublicDatasources();
             int i,j;
             boolean datasourceneeded;
             String[][] preDefinedThemes, preThemesWithMeta;
             boolean skippingtheme;

             String themename;
             // loop for all datasources and get basemaps and themes and other metadata
             
             for (i=0;i<ndatasources; i++) 
             {
                 datasourceneeded = true;
                 dsname = dsninfo[i];
                 // A null or empty public list publishes every data source; otherwise only names
                 // found in it, compared ignoring case. With the list {"demo"}, a source named
                 // "DEMO" is kept and any other is skipped.
                 if (user_datasources != null && user_datasources.length>0)
                 {
                     datasourceneeded = false;
                     for (j=0; j<user_datasources.length; j++)
                     {
                         if (dsname.equalsIgnoreCase(user_datasources[j]))
                         {
                             datasourceneeded = true;
                             break;
                         }
                     }
                 }
                 if (!datasourceneeded)
                    continue;
                 // Second-level layer for one data source; its children are base map layers first,
                 // then standalone themes.
                 Layer subLayer = new Layer();
                 name = new Name(dsname);
                 title = new Title("Datasource "+dsname);
                 subLayer.setName(name);
                 subLayer.setTitle(title);
                 log.finer("Datasource: "+ dsname);

                 // Base map names of this data source; null skips directly to the standalone
                 // themes.
                 basemaps = ms.listMaps(dsname);

                 // Only a database data source yields a connection; for any other kind, null is
                 // passed to WMSUtils.getLatLonBounds.
                 ds = DSManager.get(dsname);
                 if (ds instanceof DBDataSource)
                     dbconn = ((DBDataSource)ds).getConnection();
                 else
                     dbconn = null;
                 
                 if (basemaps != null) // has base maps in this datasource
                 {
                     int nmaps = basemaps.length;
                     log.finer("Num base maps = " + nmaps);

                     for (k=0; k<nmaps; k++) 
                     {
                         // Per-base-map state: mapBounds holds the projected box of the current
                         // theme, calc stays true until the lat/lon box is computed, and
                         // single_srs with srsToUse track whether all kept themes share one SRS.
                         String[] mapBounds = new String[4];
                         baseLayer =  new Layer();
                         name  = new Name(basemaps[k]);
                         log.finer("Basemap: "+ basemaps[k]);
                         title = new Title("Basemap "+basemaps[k]);
                         srs   = new SRS();
                         
                         calc = true;
                         single_srs = true;
                         // Reset for each base map so one map's SRS never carries into the next.
                         thisSRS = lastSRS = srsToUse = null;
                        
                         baseLayer.setName(name); 
                         baseLayer.setTitle(title);
                         // The SRS element is attached empty and gets its text only after all
                         // themes have been seen.
                         baseLayer.setSRS(srs);
                         // A new lat/lon box per base map; it starts as the whole world and is
                         // overwritten by the first converted theme bounds.
                         llbb = new LatLonBoundingBox(c_bounds[0]+"", c_bounds[1]+"", c_bounds[2]+"", c_bounds[3]+"");
                         baseLayer.setLatLonBoundingBox(llbb);

                         // Each row describes one theme. Columns used: 0 name, 1 and 2 scale hint
                         // values, 5 SRS, 6/9/7/10 minx/miny/maxx/maxy, 8 and 11 resolutions.
                         preDefinedThemes = ms.listPredefinedThemesScales(dsname, basemaps[k]);
                         int numthemes = preDefinedThemes.length;
                         log.finer("Num Themes for basemap " + basemaps[k] + " = "+ numthemes);
                        for (j=0;j<numthemes;j++)
                        {
                            skippingtheme  =  false;
                            Layer level3_layer =  new Layer();
                            level3_layer.setQueryable(2);
                            Name level3_layer_name = new Name(preDefinedThemes[j][0]);
                            // The name is recorded before the skip decision, so even a theme
                            // omitted here is later kept out of the standalone list.
                            all_themes.put(preDefinedThemes[j][0], preDefinedThemes[j][0]);
                            Title level3_layer_title = new Title(preDefinedThemes[j][0]);
                            level3_layer.setName(level3_layer_name); 
                            level3_layer.setTitle(level3_layer_title);

                            
                            // Null or empty scale values fall back to "1000000" and "0"
                            // respectively; non-empty ones are used as given.
                            if ( (preDefinedThemes[j][1] ==null) || preDefinedThemes[j][1].length() == 0)
                                ResX = "1000000";
                            else
                                ResX = preDefinedThemes[j][1];
                            if ( (preDefinedThemes[j][2] ==null) || preDefinedThemes[j][2].length() == 0)
                                ResY = "0";
                            else
                                ResY = preDefinedThemes[j][2];

                            scaleHint = new ScaleHint(ResX, ResY);
                           
                        
                            // A theme is shown only if its row has at least twelve columns, a
                            // non-null SRS, and bounds that parse as a non-empty box.
                            if (preDefinedThemes[j].length>= 12 && preDefinedThemes[j][5]!=null)
                            {
                                thisSRS = preDefinedThemes[j][5];
                                // lastSRS keeps the raw value, such as "SDO:8307", for the bound
                                // conversion and, through srsToUse, the base map SRS. thisSRS may be
                                // replaced by its EPSG form for the theme layer only.
                                lastSRS = preDefinedThemes[j][5];
                                // The converted name is used only if it starts with "EPSG:"; a
                                // null or any other result leaves the raw SRS on the theme layer.
                                String thisAdjustedSRS = EPSG2SDO.NS_SDOtoEPSG(thisSRS);
                                

                                if (thisAdjustedSRS != null && thisAdjustedSRS.startsWith("EPSG:"))
                                {
                                    thisSRS = thisAdjustedSRS;
                                }
                                SRS level3_layer_srs = new SRS(thisSRS);
                                // Arguments follow minx, miny, maxx, maxy, so columns 6, 9, 7, 10
                                // are passed in that sequence, the same order kept in mapBounds.
                                bb = new BoundingBox(thisSRS,
                                                    preDefinedThemes[j][6],
                                                    preDefinedThemes[j][9],
                                                    preDefinedThemes[j][7],
                                                    preDefinedThemes[j][10]

                                                   );
                        
                                mapBounds[0] = preDefinedThemes[j][6];
                                mapBounds[1] = preDefinedThemes[j][9];
                                mapBounds[2] = preDefinedThemes[j][7];
                                mapBounds[3] = preDefinedThemes[j][10];

                                // A bound that is missing or does not parse sets all four to 0.
                                // That fails the extent test below, so the theme is omitted.
                                float minx = 0, miny = 0, maxx = 0, maxy = 0; 
                                try
                                {
                                        minx = Float.valueOf(mapBounds[0]);
                                        miny = Float.valueOf(mapBounds[1]);
                                        maxx = Float.valueOf(mapBounds[2]);
                                        maxy = Float.valueOf(mapBounds[3]);
                                }
                                catch (NumberFormatException | NullPointerException e)
                                {
                                        minx = miny = maxx = maxy = 0;
                                }
                                // only themes with a non-empty extent are listed
                                if (minx < maxx && miny < maxy)
                                {
                                    // Reached only for strictly positive width and height: bounds
                                    // 0, 0, 100, 50 qualify, while minx 10 with maxx 10 does not.
                                    bb.setResx(preDefinedThemes[j][8]);
                                    bb.setResy(preDefinedThemes[j][11]);

                                    level3_layer.setSRS(level3_layer_srs);
                                    level3_layer.setBoundingBox(bb);
                                }
                                else 
                                    skippingtheme = true;
                            } // end if  preDefinedThemes[j].length>= 12)
                            else
                                skippingtheme = true;
                            if (!skippingtheme)
                            {
                                // Scale hints are attached only to kept themes.
                                level3_layer.setScaleHint(scaleHint);
                                // the base map takes its lat/lon bounds from the first theme that can be converted
                                if (calc)
                                {
                                    if (lastSRS != null)
                                    {
                                        // substring(4) drops the four-character prefix, so
                                        // "SDO:8307" is passed as "8307" together with the
                                        // connection and projected bounds. A null result leaves
                                        // calc true, and the next kept theme tries again.
                                        double[] ll_bounds = WMSUtils.getLatLonBounds(dbconn, lastSRS.substring(4), mapBounds);
                                        if (ll_bounds != null)
                                        {
                                            llbb.setMinx(ll_bounds[0]+"");
                                            llbb.setMiny(ll_bounds[1]+"");
                                            llbb.setMaxx(ll_bounds[2]+"");
                                            llbb.setMaxy(ll_bounds[3]+"");
                                            calc = false;
                                        }
                                    }
                                }
                                // srsToUse holds the first SRS of a kept theme. Once a later kept
                                // theme differs, single_srs stays false for the rest of this base
                                // map. The comparison is case-sensitive, unlike the mapping below.
                                if (srsToUse == null)
                                        srsToUse = lastSRS;
                                if (lastSRS!=null && single_srs)
                                {
                                    if (lastSRS.equals(srsToUse))
                                            single_srs = true;
                                    else
                                    {
                                        single_srs = false;
                                        srsToUse = lastSRS;
                                    }
                                }
                                // Kept themes become children of the base map in the order of the
                                // row array.
                                baseLayer.setLayer(level3_layer);
                            }
                            else //!skippingtheme
                                log.finest("Omitting theme " + preDefinedThemes[j][0]);
                            
                        }// j numthemes
                        // With two kept themes in "SDO:8307", srsToUse stays "SDO:8307" and the
                        // map SRS becomes "EPSG:4326". If the second were "SDO:8265", single_srs
                        // turns false and the SRS element stays empty. Only these two codes are
                        // mapped here; any other single SRS is written as its raw string.
                        if (single_srs && srsToUse!=null)
                        {
                            if (srsToUse.equalsIgnoreCase("SDO:8307"))            
                               srs.addData("EPSG:4326");
                            else if (srsToUse.equalsIgnoreCase("SDO:8265"))            
                               srs.addData("EPSG:4269");
                            else
                                srs.addData(srsToUse);
                        }
                        // The base map is added to its data source layer even when every one of
                        // its themes was omitted.
                        subLayer.setLayer(baseLayer);
                        log.finer("Added layer "+ basemaps[k]);
                    } // for toadd basemaps
                 } // basemaps != null
                // Standalone themes of the data source, with columns 0 name, 1 SRS, 2/5/3/6
                // minx/miny/maxx/maxy and 4/7 resolutions; a null result counts as zero rows.
                preThemesWithMeta = ms.listPredefinedThemesWithMetadata(dsname);
                int numthemes = (preThemesWithMeta == null)? 0: preThemesWithMeta.length;

                 for (j=0;j<numthemes;j++)
                 {
                     Layer themeSubLayer =  new Layer();
                     themeSubLayer.setQueryable(2);
                     String[] tbounds = new String[4];
                      LatLonBoundingBox ll_bbox;
                      boolean putThisTheme = true;
                      BoundingBox bboxx;

                      SRS srsx;
                      
                     themename = preThemesWithMeta[j][0];
                     // Names already in all_themes are skipped, whether they came from a base map
                     // or an earlier data source. New ones are recorded, so a repeated name later
                     // in the same array is skipped too.
                     if (all_themes.containsKey(themename))
                     {
                         // theme already listed under a base map, skip it
                         putThisTheme = false;
                         log.finest("Theme: " + themename + " used in some basemap.");
                     }
                     else
                         all_themes.put(themename, themename);

                     if (putThisTheme ) 
                     {
                         themeSubLayer.setName(new Name(themename));
                         themeSubLayer.setTitle(new Title(themename));

                         ll_bbox = new LatLonBoundingBox(c_bounds[0]+"", c_bounds[1]+"", c_bounds[2]+"", c_bounds[3]+"");
                         String thisSRS1 = preThemesWithMeta[j][1];
                         // Only eight-column rows get SRS, BoundingBox and lat/lon box elements;
                         // other rows produce a layer with just name and title.
                         if (preThemesWithMeta[j].length == 8)// srs exists
                         {
                             srsx = null;
                             bboxx = null;
                            // Unlike the base map themes, any non-empty conversion result is
                            // accepted here, with no "EPSG:" prefix check; null or empty falls
                            // back to the raw column.
                            thisSRS1 = EPSG2SDO.NS_SDOtoEPSG(thisSRS1);
                             if (thisSRS1 == null || thisSRS1.length()==0)
                                 thisSRS1 = preThemesWithMeta[j][1];
                             // A null SRS column is advertised as EPSG:4326 with the world box and
                             // a fixed resolution of 5.0E-6 on both axes.
                             if (preThemesWithMeta[j][1] ==null)
                             {
                                 srsx = new SRS("EPSG:4326");
                                 bboxx = new BoundingBox("EPSG:4326", c_bounds[0]+"", c_bounds[1]+"", c_bounds[2]+"", c_bounds[3]+"");
                             }
                             else
                             {
                                 srsx = new SRS(thisSRS1);
                                 bboxx = new BoundingBox(thisSRS1,
                                                         preThemesWithMeta[j][2],
                                                         preThemesWithMeta[j][5],
                                                         preThemesWithMeta[j][3],
                                                         preThemesWithMeta[j][6]
                                                       );
                             }
                             // Projected bounds kept in minx, miny, maxx, maxy order for the
                             // lat/lon conversion below.
                             tbounds[0] = preThemesWithMeta[j][2];
                             tbounds[1] = preThemesWithMeta[j][5];
                             tbounds[2] = preThemesWithMeta[j][3];
                             tbounds[3] = preThemesWithMeta[j][6];

                             if (preThemesWithMeta[j][1] ==null)
                             {
                                bboxx.setResx("5.0E-6");
                                bboxx.setResy("5.0E-6");
                             }
                             else
                             {
                                 bboxx.setResx(preThemesWithMeta[j][4]);
                                 bboxx.setResy(preThemesWithMeta[j][7]);
                             }
                             themeSubLayer.setSRS(srsx);
                             themeSubLayer.setLatLonBoundingBox(ll_bbox);
                             themeSubLayer.setBoundingBox(bboxx);

                         } // srs exists
                         // The length test makes substring(4) safe; "SDO:8307" is passed on as
                         // "8307". When the conversion returns null, the box keeps its whole-world
                         // values.
                         if (preThemesWithMeta[j][1] !=null && preThemesWithMeta[j][1].length()>4)
                         {

                             double[] cc_bounds = WMSUtils.getLatLonBounds(dbconn, preThemesWithMeta[j][1].substring(4), tbounds);
                             if (cc_bounds!=null)
                             {
                                ll_bbox.setMinx(cc_bounds[0]+"");
                                ll_bbox.setMiny(cc_bounds[1]+"");
                                ll_bbox.setMaxx(cc_bounds[2]+"");
                                ll_bbox.setMaxy(cc_bounds[3]+"");
                             }
                         }
                         // Standalone themes follow the base maps as children of the same data
                         // source layer.
                         subLayer.setLayer(themeSubLayer);
                     } // putthistheme
                 } // for j=0 numThemes with metadata
                    
                 // The data source layer is attached to the root only after all its children are
                 // built.
                 layer.setLayer(subLayer);
                 try
                 {
                     // The connection is closed before the next data source replaces dbconn; a
                     // failure is only logged, so the loop goes on.
                     if (dbconn != null && !dbconn.isClosed())
                       dbconn.close();
                 }
                 catch (Exception e)
                 {
                     log.log(Level.SEVERE, e.getMessage(), e);
                 }
             } // datasources
         }

         // Capability is set once the layer tree is complete. Printing comes last, so an exception
         // anywhere before it turns the whole result into an exception report.
         wmt_ms_capabilities.setCapability(capability);
         // In Java, "UTF8" here and "UTF-8" in ReportServiceException name the same charset.
         wmt_ms_capabilities.print(baos, "UTF8");
         xmlOuput =  baos.toString("UTF8");
         // The printed declaration is replaced by a fixed one: everything up to the first "?>" is
         // dropped and the standard version 1.0, UTF-8 declaration is put in its place, leaving
         // the rest of the text unchanged.
         if (xmlOuput.indexOf("<?xml") >=0)
         {
                int i = xmlOuput.indexOf("?>");
                xmlOuput  =  "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + xmlOuput.substring(i+2);
         }

        }
        catch(InvalidContentException ice) 
        {
            // The three handlers differ only in how they log. Each writes the stack trace to
            // standard error and returns the exception report in place of the capabilities; the
            // two specific types must come before the general Exception handler.
            log.finer("InvalidContentException" + ice.getMessage());
            ice.printStackTrace();
            xmlOuput = ReportServiceException(baos, ice);

        } catch(OMSException ice) 
        {
            log.finer("OMSException:" + ice.getMessage());
            ice.printStackTrace();
            xmlOuput = ReportServiceException(baos, ice);

        }
        catch(Exception ice) 
        {
            // Any other exception, including a runtime one such as a NullPointerException from a
            // null DOM or map server, ends up here.
            log.log(Level.FINER, ice.getMessage(), ice);
            ice.printStackTrace();
            xmlOuput = ReportServiceException(baos, ice);
        }
        finally
        {
            // A datasource left by an exception still has its connection closed.
            try
            {
                if (dbconn != null && !dbconn.isClosed())
                  dbconn.close();
            }
            catch (Exception e)
            {
                log.log(Level.SEVERE, e.getMessage(), e);
            }
        }
        // The whole document is logged at FINER, which can be long when there are many layers.
        log.finer("returning:" + xmlOuput);
        return xmlOuput;
    }
/*
<!ELEMENT Service (Name,
                Title,
                Abstract?,
                KeywordList?,
                OnlineResource,
                ContactInformation?,
                Fees?,
                AccessConstraints?,
                Attribution?,
                LayerLimit?,
                MaxWidth?,
                MaxHeight?)>    
*/

    /**
     * Builds the Service element from the WMS configuration.
     * @param wmt_ms_capabilities_service capabilities document receiving the Service element
     * @param wmsconf WMS configuration
     * @param title service title: the configured one or the default
     * @param requestURL service URL, may be null
     */
    private static void buildServiceTag(WMT_MS_Capabilities wmt_ms_capabilities_service, WMSConfig wmsconf, String title, StringBuffer requestURL) throws InvalidContentException
    {
        // Only Name and Title are always set; each optional child is added only when its
        // configuration field is non-null.
        Service service     =           new Service();
        OnlineResource OnlineResource;
        Name service_name;
        Title service_title;
        String[] keywords;
        Abstract service_abstract;

        ContactInformation contactinformation;
        ContactPersonPrimary contactpersonprimary;

        ContactPerson contactperson;
        ContactOrganization contactorg;
        ContactPosition contactposition;
        ContactAddress contactaddress;
        ContactVoiceTelephone contactvoicetelephone;
        ContactFacsimileTelephone contactfacsimiletelephone;
        ContactElectronicMailAddress contactemail;

        AddressType contactaddress_addresstype;
        Address contactaddress_address;
        City contactaddress_city;
        StateOrProvince contactaddress_stateorprovince;
        PostCode contactaddress_postcode;
        Country contactaddress_country;

        KeywordList keywordList;
        Keyword keyword;

        Fees fees;
        AccessConstraints accessconstraints;

        // The name is the fixed "OGC:WMS" string built from serviceName, independent of the
        // configured title.
        service_name = new Name(qualifiedServiceName);

        service.setName(service_name);
        service_title = new Title(title);
        service.setTitle(service_title);
        if (wmsconf.abstractTxt != null)
        {
            service_abstract = new Abstract(wmsconf.abstractTxt);
            service.setAbstract(service_abstract);
        }
        // An empty keyword array is treated like null and writes no KeywordList; otherwise each
        // entry becomes one Keyword, in array order.
        if (wmsconf.keywordList!=null && wmsconf.keywordList.length >0)
        {
               keywordList = new KeywordList();
             keywords = wmsconf.keywordList;
             for(int i=0; i<keywords.length; i++)
             {
                keyword = new Keyword(keywords[i]);
                keywordList.setKeyword(keyword);
             }
             service.setKeywordList(keywordList);
        }

        // A null URL leaves out the OnlineResource element.
        if (requestURL!=null)
        {
            OnlineResource = new OnlineResource(requestURL.toString());
            service.setOnlineResource(OnlineResource);
        }

 

        // The hasContactInfo flag gates the whole block; when it is false, any configured contact
        // fields are ignored.
        if (wmsconf.hasContactInfo)
        {
            contactinformation = new ContactInformation();
            // The organization sits inside ContactPersonPrimary, so it is written only when a
            // contact person is configured.
            if (wmsconf.contactPerson != null)
            {
               contactpersonprimary = new ContactPersonPrimary();

                contactperson = new ContactPerson(wmsconf.contactPerson);
                contactpersonprimary.setContactPerson(contactperson);

                if (wmsconf.contactOrg != null)
                {
                    contactorg = new ContactOrganization(wmsconf.contactOrg);
                    contactpersonprimary.setContactOrganization(contactorg);
                }
                contactinformation.setContactPersonPrimary(contactpersonprimary);
            }

            if (wmsconf.contactPosition != null)
            {
                contactposition = new ContactPosition(wmsconf.contactPosition);
                contactinformation.setContactPosition(contactposition);
            }

            // an address is only written when a city is configured
            if (wmsconf.contactAddressCity != null)
            {
                contactaddress = new ContactAddress();

                // Once a city is present, each other address part is added on its own when
                // configured.
                if (wmsconf.contactAddressType != null)
                {
                    contactaddress_addresstype = new AddressType(wmsconf.contactAddressType);
                    contactaddress.setAddressType(contactaddress_addresstype);
                }

                if (wmsconf.contactAddressAddress != null)
                {
                    contactaddress_address = new Address(wmsconf.contactAddressAddress);
                    contactaddress.setAddress(contactaddress_address);
                }
                if (wmsconf.contactAddressCity != null)
                {
                    contactaddress_city = new City(wmsconf.contactAddressCity);
                    contactaddress.setCity(contactaddress_city);
                }
                if (wmsconf.contactAddressState != null)
                {
                    contactaddress_stateorprovince = new StateOrProvince(wmsconf.contactAddressState);
                    contactaddress.setStateOrProvince(contactaddress_stateorprovince);
                }
                if (wmsconf.contactAddressPostCode != null)
                {
                    contactaddress_postcode = new PostCode(wmsconf.contactAddressPostCode);
                    contactaddress.setPostCode(contactaddress_postcode);
                }
                if (wmsconf.contactAddressCountry != null)
                {
                    contactaddress_country = new Country(wmsconf.contactAddressCountry);
                    contactaddress.setCountry(contactaddress_country);
                }

                contactinformation.setContactAddress(contactaddress);
            }

            if (wmsconf.contactPhone != null)
            {
                contactvoicetelephone = new ContactVoiceTelephone(wmsconf.contactPhone);

                contactinformation.setContactVoiceTelephone(contactvoicetelephone);
            }
            if (wmsconf.contactFax != null)
            {
                contactfacsimiletelephone = new ContactFacsimileTelephone(wmsconf.contactFax);
                contactinformation.setContactFacsimileTelephone(contactfacsimiletelephone);
            }
            if (wmsconf.contactEmail != null)
            {
                contactemail = new ContactElectronicMailAddress(wmsconf.contactEmail);
                contactinformation.setContactElectronicMailAddress(contactemail);
            }
            
            // ContactInformation is attached whenever hasContactInfo is true, even if none of its
            // fields were set.
            service.setContactInformation(contactinformation);
        }

        if (wmsconf.fees != null)
        {
            fees = new Fees(wmsconf.fees);
            service.setFees(fees);
        }

        if (wmsconf.accessConstraints != null)
        {
            accessconstraints = new AccessConstraints(wmsconf.accessConstraints);
            service.setAccessConstraints(accessconstraints);
        }
        // The completed Service is attached to the document last.
        wmt_ms_capabilities_service.setService(service);

    }

    /**
     * Report exception by constructing a ServiceExceptionReport doc and returning it
     * @param baos stream for conversion
     * @param e the exception to report
     * @return the report XML
     */
    private static String ReportServiceException(ByteArrayOutputStream baos, Exception e)
    {
        // The full stack trace, not just the message, becomes the CDATA text of a single
        // ServiceException inside the report.
        ServiceExceptionReport report;
        ServiceException error;
        String result = null;
        StringWriter sw = new StringWriter(1024);
        // Closing the PrintWriter flushes the trace into the StringWriter, whose buffer can still
        // be read afterwards.
        PrintWriter pw = new PrintWriter(sw, true);
        try
        {
            e.printStackTrace(pw);
            pw.close();
            StringBuffer sb = sw.getBuffer();
            result = sb.toString();
           
            report = new ServiceExceptionReport();
            error = new ServiceException();
           
            error.addCDATASection(result);

 
            report.setServiceException(error);

            // The report is printed into the caller's stream, emptied first so that a partly
            // printed capabilities document is not part of the returned string.
            baos.reset();
            // Printed with the element classes' own XML declaration; unlike the success path, it
            // is not rewritten.
            report.print(baos, "UTF-8");
            result =  baos.toString("UTF-8");
        }
        catch (Exception ee)
        {
            // If building or printing the report fails, a hand-written report with version 1.1.1
            // and only the original message is returned; a null message appears as the text
            // "null".
            result = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>\n" +
                    "<ServiceExceptionReport version=\"1.1.1\" >\n" +
                    "<ServiceException>\n" +
                     e.getMessage() + "\n" +
                     "</ServiceException>\n" +
                    "</ServiceExceptionReport>\n" ;
                     
        }
        // Never null: either the printed report or the hand-written fallback.
        return result;
    }

}
