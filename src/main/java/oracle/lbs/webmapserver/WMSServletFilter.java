/*
 * Translates WMS query parameters into an XML map request for the downstream servlet and rewrites
 * what that servlet returns. doFilter wraps the request and the response, parse picks a WMSParser
 * by protocol version, and handleRequest stores the generated XML as the "xml_request" parameter
 * on the request wrapper before the chain runs. The response wrapper buffers everything the chain
 * writes. The buffered bytes are then copied to the real response: images and other types
 * unchanged, and text holding an <oms_error> element rebuilt as a WMS service exception report in
 * the 1.3.0 or older format. A parse failure is reported at once and the chain is skipped.
 */
package oracle.lbs.webmapserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.lbs.mapserver.core.MSBundle;
import oracle.lbs.mapserver.core.OMSException;
import oracle.lbs.mapserver.core.XMLHelper4Mapper;
import oracle.lbs.webmapserver.dtdelements.ServiceException;
import oracle.lbs.webmapserver.dtdelements.ServiceExceptionReport;
import oracle.lbs.webmapserver.v130.WMSCapabilities_130;
import oracle.mapviewer.share.util.LogFactory;

/**
 Class Implementation of WMS Servlet Filter
 */
public class WMSServletFilter implements Filter
{
  private static Logger  log        = LogFactory.getLogger(LogFactory.LoggerEnum.WMS);
  private static Logger accessLog   = LogFactory.getLogger(LogFactory.LoggerEnum.ACCESS);

  // Different WMS Requests
  public static final int GET_MAP          = 0x01;
  public static final int GET_CAPABILITIES = 0x02;
  public static final int GET_FEATURE_INFO = 0x03;
  public static final int GET_STYLES       = 0x04;
  public static final int UNKNOWN          = 0x10;

  /**
   * Public and writable from outside; getRootPath returns it unchanged.
   */
  public static String rootPath              = null;
  public static String configFile            = null;
  private FilterConfig filterConfig          = null;
  private static final String HTML_CTYPE     = "text/html;charset=UTF-8";
  /**
   * Used for 1.3.0 exception reports, for reportError and for sendXMLResponse.
   */
  private static final String XML_CTYPE      = "text/xml;charset=UTF-8";
  /**
   * Used for service exception reports of versions other than 1.3.0.
   */
  private static final String SEXML_CTYPE    = "application/vnd.ogc.se_xml;charset=UTF-8";
  private final static String CAPXML_CTYPE   = "application/vnd.ogc.wms_xml;charset=UTF-8";

  /**
   * VERSION takes precedence in parse; WMTVER is read only when VERSION is absent.
   */
  public static final String WMS_VERSION     = "VERSION";
  public static final String WMS_OLD_VERSION = "WMTVER";
  public static final String WMS_VERSION_DEFAULT = "1.1.1";

  public static final String WMS_VERSION_100 = "1.0.0";
  public static final String WMS_VERSION_110 = "1.1.0";
  public static final String WMS_VERSION_111 = "1.1.1";
  public static final String WMS_VERSION_130 = "1.3.0";

  /**
   * parse maps a VERSION of exactly "1.1" to 1.1.1.
   */
  public static final String WMS_VERSION_11x = "1.1";
  public static final String WMS_VERSION_13x = "1.3";
  
  private static final String UTF8 = "UTF-8";

  /**
   * Initilializes servlet filter instance
   */
  public void init(FilterConfig filterConfig) throws ServletException
  {
    this.filterConfig = filterConfig;
  }

  public void destroy()
  {
    log.severe("!!! Oracle Web Map Server destroyed. !!!");
  }

  public void doFilter( ServletRequest request, ServletResponse response,
                        FilterChain filterChain )
    throws ServletException, IOException
    {
      // The request wrapper holds its own copy of the parameters, so handleRequest can add
      // xml_request. The response wrapper keeps the chain's output in memory so it can be
      // inspected here before anything reaches the client.
      WMSServletRequestWrapper req = new WMSServletRequestWrapper((HttpServletRequest)request);
      WMSServletResponseWrapper resp = new WMSServletResponseWrapper((HttpServletResponse)response);

      accessLog.finer("[wms] received a request.");

      log.finest("In WMSServlet Filter");
      log.finest("request.getRemoteUser = "+((HttpServletRequest)request).getRemoteUser());
      log.finest("request is " + req.getQueryString());

      String version = null;
      // The name match ignores case. The value found here only chooses the error format, and it is
      // compared exactly with "1.3.0". A WMTVER parameter or a VERSION of "1.3" therefore yields
      // the older report format.
      Enumeration params = request.getParameterNames();
      while (params.hasMoreElements())
      {
        String name = (String) params.nextElement();
        String value = request.getParameter(name);
        if (name != null && value != null)
        {
          if (name.equalsIgnoreCase(WMS_VERSION))
            version = value;
        }
      }
      try
      {
        // parse may return null; handleRequest then adds nothing and the chain still runs.
        WMSMapRequest wmsreq = parse(req,resp);
        handleRequest(req,resp,wmsreq);
      }
      catch(OMSException e)
      {
        log.severe("Error processing request parameters");
        if (version!=null && version.equals(WMS_VERSION_130))
        {
          try
          {
             // A null WMS code is passed because a parse failure carries none; any failure while
             // writing is swallowed.
             String res = WMSCapabilities_130.ReportServiceException(e,null);
             response.setContentType(XML_CTYPE);
             OutputStream os = response.getOutputStream();
             os.write(res.getBytes(UTF8));
             os.flush();
          }
          catch(Exception ex2)
          {
          }
        }
        else
        {
          reportException(response,e);
        }
        // Returning here skips the filter chain entirely.
        return;
      }
      /*
       * pass along the filter chain
       */
      filterChain.doFilter(req,resp);
      log.finer("Response Content-Type: "+resp.getContentType());
      log.finest("" + resp.getCharacterEncoding() + " winding up with WMSServletFilter");
      // Output goes to the real response; the chain wrote only into the wrapper's buffer.
      OutputStream os = response.getOutputStream();

      // The content type is the one the chain set through the wrapper, and startsWith is called on
      // it directly, so the chain must have set one.
      if (resp.getContentType().startsWith("image"))
      {
        os.write(resp.getData());
        response.setContentType(resp.getContentType());
      }
      else if (resp.getContentType().startsWith("text"))
      {
        // The bytes are decoded with the response's character encoding.
        StringBuffer buf = new StringBuffer(new String(resp.getData(), resp.getCharacterEncoding()));
        // reportError writes an XML declaration before <oms_error>, so its element starts at a
        // positive offset and passes this test.
        int errorStart = buf.indexOf("<oms_error>");
        String errmessage = null;
        if(errorStart>0)
        {
          String wms_code = null;
          // When the error text contains this bundle message, the report carries the code
          // LayerNotDefined.
          String layerNotDefined = MSBundle.getMsg("MAPVIEWER-00003");
          // The fragment keeps both tags. For a buffer "<?xml ... ?> <oms_error> X</oms_error>" it
          // is "<oms_error> X</oms_error>".
          errmessage = buf.substring(errorStart,buf.indexOf("</oms_error>")+"</oms_error>".length());
          log.finer("Error message is :" + errmessage);
          if(errmessage.indexOf(layerNotDefined)>0)
           wms_code = "LayerNotDefined";
          if(version!=null && version.equals(WMS_VERSION_130))
          {
            try
            {
               String res = null;
               // For an undefined layer the message becomes bundle text MAPVIEWER-04528; otherwise
               // the whole <oms_error> fragment is the message.
               if (wms_code != null)
                 res = WMSCapabilities_130.ReportServiceException(new OMSException(WMSBundle.getMsg("MAPVIEWER-04528")),wms_code);
               else
                 res = WMSCapabilities_130.ReportServiceException(new OMSException(errmessage),null);
              response.setContentType(XML_CTYPE);
              os.write(res.getBytes(UTF8));
            }
            catch(Exception e2)
            {
            }
          }
          else
          {
            try
            {
              // Older versions get a ServiceExceptionReport whose CDATA section holds the raw
              // fragment.
              response.setContentType(SEXML_CTYPE);
              ServiceExceptionReport ser = new ServiceExceptionReport();
              ServiceException se = new ServiceException();
              se.addCDATASection(errmessage);
              if (wms_code != null) se.setCode(wms_code);
              ser.setServiceException(se);
              ser.print(os,UTF8);
            }
            catch(Exception e2)
            {
              // If building the report fails, the chain's original bytes are written instead.
              log.log(Level.FINER, e2.getMessage(), e2);
              os.write(resp.getData());
            }
          }
        }
        else
        {
          // Text without an error element is passed through with its original type.
          response.setContentType(resp.getContentType());
          os.write(resp.getData());
        }
      }
      else
      {
        response.setContentType(resp.getContentType());
        os.write(resp.getData());
        log.finer("Wrote resp of type:"+resp.getContentType()+" and len:"+resp.getContentLength()+" data length:"+resp.getData().length);
      }
      os.flush();
      os.close();
    }

    /**
     * Collects the parameters into Properties under upper-cased names, so later lookups ignore
     * case. Only the first value of each name is kept. Names that differ only in case overwrite
     * one another.
     */
    public static WMSMapRequest parse( ServletRequest req,
                                         ServletResponse res )
                  throws OMSException
    {
      Properties params = new Properties();

      /*
       * Insead checking individual parameters, we capture everything in
       * a Parameters object and pass that around.
       */

      Enumeration en = req.getParameterNames();
      while (en.hasMoreElements())
      {
        String paramName  = (String)en.nextElement();
        String paramValue  = req.getParameter(paramName);
        log.finest("req.ParamName = " + paramName +
                        " req.ParamValue = " + paramValue);

        if (paramName != null)
        {
          params.put(paramName.toUpperCase(), paramValue);
        }
      }
      WMSMapRequest wmsMapReq = null;
      WMSParser wmsMapParser = null;
      String wms_version = null;
      try
      {
        if (params!=null)
        {
          log.finest("Num parameters = " + params.size());
        }
        else
          log.finer("Null parameter string");
        /*
         * Check the WMS version parameter to create the correct
         * request parser.
         */
        wms_version = params.getProperty(WMS_VERSION);
        /*
         * If WMS_VERSION was empty, see if the older WMS WMTVER version
         * attribute was used instead and check.
         */
        if (wms_version==null)
        {
          // With no VERSION, WMTVER is used, and 1.1.1 is assumed if that is absent too.
          wms_version = params.getProperty(WMS_OLD_VERSION);
          // if WMTVER was still null, assume default version
          if (wms_version==null)  wms_version=WMS_VERSION_111;
        }
        log.finest("WMS Version = "+wms_version);
        if(wms_version.equals(WMS_VERSION_11x))
          wms_version=WMS_VERSION_111;
        // Any other version string, for example "1.2.0", gets the default 1.1.1 parser. The
        // parameter value itself is left unchanged.
        if(wms_version.equals(WMS_VERSION_100) ||
           wms_version.equals(WMS_VERSION_110) ||
           wms_version.equals(WMS_VERSION_111) ||
           wms_version.equals(WMS_VERSION_130))
           wmsMapParser = new WMSParser(wms_version);
        else
        // Init WMS Map Request Parser, at this point no knowledge of the request type
          wmsMapParser = new WMSParser(WMS_VERSION_DEFAULT);
        if (wmsMapParser!=null)
        {
          // Build the WMSMapRequest object from the request parameters
          wmsMapReq = wmsMapParser.getMapRequest(params);
          log.finest("Done parsing map request");
          if (wmsMapReq==null)
            log.finer (" null WMSMapRequest after parsing");
          else
          {
             log.finer ("Instantiated a WMSMapRequest object");
          }
        }
        // May be null when the parser builds no request.
        return wmsMapReq;
      }
      catch(OMSException e)
      {
         log.log(Level.SEVERE,e.getMessage(),e);
         // An OMSException is rethrown as is. Other exceptions are wrapped below, so doFilter's
         // single catch handles both.
         throw e;
      }
      catch(Exception e)
      {
        log.log(Level.SEVERE,e.getMessage(),e);
        throw new OMSException(e.getMessage(),e);
      }
    }

    /**
     * Writes the error as a single-line XML document. This is the <oms_error> form that doFilter
     * searches for in text responses.
     */
    public static void reportError( HttpServletResponse res,
                                    String msg )
    {
      try{
        res.setContentType(XML_CTYPE);
        // no CRLF after it to avoid line breaks in err message
        PrintWriter writer = res.getWriter();
        writer.print("<?xml version=\"1.0\" encoding=\"UTF-8\" ?> <oms_error> " + msg + "</oms_error>");
        writer.flush();
      }catch(Exception e)
      {
        e.printStackTrace(System.err);
      }
    }

    /**
     * Writes ex as a WMS service exception report. For an OMSException the content is its message
     * with XML entities removed, wrapped in <oms_error>; the stack trace stays in the server log.
     * For other types stack_trace stays null.
     */
    public static void reportException( ServletResponse res,
                                        Exception ex )
    {
      // Only ex.getMessage() is printed into this buffer; no stack trace is added.
      StringWriter pwp = new StringWriter(4096);
      PrintWriter pw = new PrintWriter(pwp);
      OutputStream os = null;
      String stack_trace = null;
      String errMsg = null;
      final String invalidBBOXMsg = WMSBundle.getMsg("MAPVIEWER-04519");
      final String invalidThemeMsg = WMSBundle.getMsg("MAPVIEWER-04520"); 

      res.setContentType(SEXML_CTYPE);
      try{
        os = res.getOutputStream();
        pw.print(ex.getMessage());
        
        /* Look for specific service exceptions from backend */
        String wms_code = null;
        String error_msg = ex.getMessage();
        
        if( (error_msg != null) )
        {
          // A message equal to one of the two bundle messages is also used as the code attribute.
          if(error_msg.equals(invalidBBOXMsg)) 
            wms_code = invalidBBOXMsg;
          if(error_msg.equals(invalidThemeMsg)) 
            wms_code = invalidThemeMsg;      
        }
        
        // XML entities are stripped from the message text before it is wrapped.
        StringBuffer buf = XMLHelper4Mapper.removeXMLEntities(new StringBuffer(pwp.toString()));
        if (ex instanceof OMSException)
        {
          stack_trace = buf.toString();
          stack_trace = "<oms_error>"+stack_trace+
          "</oms_error>";
        }
        ServiceExceptionReport ser = new ServiceExceptionReport();
        ServiceException se = new ServiceException();
        se.addCDATASection(stack_trace);
        if (wms_code != null) se.setCode(wms_code);
        ser.setServiceException(se);

        ser.print(os,UTF8);
      }
      catch(Exception e)
      {
        e.printStackTrace(System.err);
      }
      finally
      {
        // The first close that throws skips the closes after it.
        try{
          os.close();
          pwp.close();
          pw.close();
        }
        catch(Exception e2)
        {
          //Nothing to be done
        }
      }
    }

    private void sendXMLResponse(String xmlResult, HttpServletResponse response) throws IOException
    {
      response.setContentType(XML_CTYPE);
      PrintWriter out = response.getWriter();
      out.println(xmlResult);
      out.close();
    }

  /**
   * Return the root path for this WMS servlet
   *
   * @return The root path for this WMS servlet
   */
  public static String getRootPath()
  {
    return (rootPath);
  }

  /**
   * Returns the base URL for the current servlet context.
   *
   * @param req HTTP Request
   *
   */
  String getBaseURL(HttpServletRequest req)
  {
    String protocol = req.getProtocol().toLowerCase();
    int slashIndex = protocol.indexOf("/");
    if (slashIndex >0)
    {
         protocol = protocol.substring(0,protocol.indexOf("/")).toLowerCase();
    }

    return (protocol+"://" + req.getServerName()+ ":" + req.getServerPort() + req.getContextPath());
   }

  /**
   * Sends the given message as an HTML response.
   *
   * @param msg a String representing a result
   * @param response HTTP Response wrapper object.
   * @throws IOException if a problem occurs writing the data
   */
    void sendPlainInfoResponse(String msg, HttpServletResponse response) throws IOException
    {
      response.setContentType(HTML_CTYPE);
      PrintWriter out = response.getWriter();
      out.println(msg);
      out.close();
    }

   /**
	 * Handles the given WMSMap Request and adds the XML Request associated
	 * with the WMSMapRequest object to handle the actual request correctly
	 * in the Map Viewer Servlet
	 * @param wmsMapReq the WMSMapRequest object to process
	 */
    static void handleRequest( ServletRequest request,
                               ServletResponse response,
                               WMSMapRequest wmsMapReq )
    {
      // MapViewer requests already carry their XML. Otherwise GET_MAP and GET_FEATURE_INFO are
      // matched ignoring case, while GET_CAPABILITIES is a case-sensitive prefix match. Any other
      // request name leaves xml_req null.
      String xml_req = null;

      if (wmsMapReq != null)
      {
        if (wmsMapReq.isMVRequest())
          xml_req = wmsMapReq.getMVXMLRequest();
        else
        {
          if(wmsMapReq.getRequest().equalsIgnoreCase("GET_MAP"))
          {
            log.finest("Calling toXMLMapRequest");
            xml_req = wmsMapReq.toXMLMapRequest();
          }
          else
          if(wmsMapReq.getRequest().startsWith("GET_CAPABILITIES"))
          {
             log.finest("Calling toXMLCapabilitiesRequest");
             xml_req = wmsMapReq.toXMLCapabilitiesRequest();
          }
          else
          if(wmsMapReq.getRequest().equalsIgnoreCase("GET_FEATURE_INFO"))
          {
             log.finest("Calling toXMLFeatureInfoRequest");
             xml_req = wmsMapReq.toXMLFeatureInfoRequest();
          }
        }
      }
      // The cast needs the request to be a WMSServletRequestWrapper, which doFilter always passes.
      if (xml_req != null)
      {
        ((WMSServletRequestWrapper)request).addParameter("xml_request",xml_req);
        log.finest("Added xml_request parameter"+xml_req);
      }
      else
        log.finer("Null xml_request returned by toXML*Request");
    }
}
