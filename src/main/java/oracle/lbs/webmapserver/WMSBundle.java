package oracle.lbs.webmapserver;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WMSBundle
{
    static ResourceBundle res                   = null;
    static 
    {
        // Under the root locale keys resolve in the base Messages bundle, not zh_CN or zh_TW.
        res = ResourceBundle.getBundle("oracle.lbs.webmapserver.Messages", Locale.ROOT);
    }
    
    public static String getMsg(String key)
    {
        try
        {
            return res.getString(key);
        }
        catch (MissingResourceException e)
        {
            // A missing key never throws here; it logs the trace and returns placeholder text.
            e.printStackTrace(System.err);
            return "Cannot find resource string for key: " + key;
        }
    }
}
