package oracle.lbs.webmapserver;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import oracle.mapviewer.share.util.LogFactory;

/**
	WMSServletRequestWrapper The implementation for the servlet request wrapper
 	so that the filter chain uses the data
*/
public class WMSServletRequestWrapper extends HttpServletRequestWrapper
{
  /**
   * Holds a copy of the parameters so xml_request can be added for the rest of the chain.
   */
  private static Logger log = LogFactory.getLogger(LogFactory.LoggerEnum.WMS);

  private HashMap parameterMap;

  public WMSServletRequestWrapper(HttpServletRequest request)
  {
	super(request);
  	// Only the first value of each name is kept, as a one-element String array, so a
  	// multi-valued parameter collapses to one value.
  	parameterMap = new HashMap();
  	Enumeration enParams = request.getParameterNames();
  	while (enParams.hasMoreElements())
  	{
    	String paramName = (String)enParams.nextElement();
    	String paramValue = request.getParameter(paramName);
    	parameterMap.put(paramName, new String[] {paramValue});
    	log.finest("Name = " + paramName + " Value = " + paramValue);
  	}
  }

  /**
   * Returns the live internal map with String array values, as the servlet contract has it.
   * Changes made through it are seen by getParameter.
   */
  public Map getParameterMap() {return parameterMap;}

  public String getParameter(String name)
  {
    Object data = parameterMap.get(name);

    if (data == null) return null;

    if (data instanceof String) return (String) data;

    // Values are String arrays. A plain String appears only if one was put into the map through
    // getParameterMap.
    if (data instanceof String[]) return ((String[])data)[0];

    return data.toString();
  }

  public Enumeration getParameterNames()
  {
    Enumeration names = null;
    Vector v = new Vector(parameterMap.keySet());

    if(v!=null)
    {
    	names=v.elements();
    }
    return names;
   }

  public String[] getParameterValues(String name)
  {
  	String[] sts = null;
    Object result = parameterMap.get(name);
    // An unknown name gives null. A stored String is returned as a one-element array.
    if (result instanceof String[]) return (String[])result;

    if (result instanceof String)
    {
      sts = new String[1];
      sts[0] = (String)result;
    }
    return sts;
  }

  public void addParameter(String name,String value)
  {
    // Replaces any value already held under name.
    parameterMap.put(name,new String[] {value});
  }
}
