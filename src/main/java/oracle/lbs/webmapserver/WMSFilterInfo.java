/*
 * Holds one filter entry as three strings, the layer name, filter name and filter value, which the
 * constructor sets once and the getters only read afterwards; toString joins them into one
 * labelled line.
 */
package oracle.lbs.webmapserver;

//*
// *  An internal Class representing one line of Filter Input
// */
public class WMSFilterInfo
{

    private String             myLayerName = null;
    public String getLayerName()
    {
        return myLayerName;
    }

    private String             myFilterName = null;
    public String getFilterName()
    {
        return myFilterName;
    }

    private String            myFilterValue = null;
    public String getFilterValue()
    {
        return myFilterValue;
    }

    /**
     * Stores the arguments as given, so a null argument stays null and toString prints it as null.
     */
    public WMSFilterInfo(String iLayerName, String iFilterName, String iFilterValue)
    {
        myLayerName     = iLayerName;
        myFilterName    = iFilterName;
        myFilterValue   = iFilterValue;
    }

    public String toString()
    {
        return "FilterData Layer=" + myLayerName + " FilterName=" + myFilterName + " Value=" + myFilterValue;
    }
    
}
