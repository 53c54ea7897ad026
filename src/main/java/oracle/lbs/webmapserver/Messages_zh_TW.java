/*
 * Supplies the zh_TW entries of the oracle.lbs.webmapserver.Messages resource bundle, mapping the
 * same 28 keys, MAPVIEWER-04501 through MAPVIEWER-04528, to localized text. The keys must stay
 * identical to those in the zh_CN and base tables, because callers fetch messages by key and a
 * mismatch leaves that key to the parent bundle. Unlike the zh_CN values, these end in an ASCII
 * period, and parameter names such as WIDTH, HEIGHT, QUERY_LAYERS and FEATURE_COUNT stay in ASCII
 * inside the text.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * ResourceBundle selects this class from its zh_TW name suffix when a lookup's candidate locales
 * include language zh with country TW.
 */
public class Messages_zh_TW extends ListResourceBundle {

    /**
     * Hands back the shared static array with no copying, so a change a caller makes to a row
     * would alter this table for every later lookup built from it.
     */
    public Object[][] getContents() {
        return contents;
    }   
              
    /**
     * Row order does not affect lookup, since only the key column matters; MAPVIEWER-04521, unlike
     * the other rows, has no [wms] prefix.
     */
    static final Object[][] contents = {   
        
              { "MAPVIEWER-04501", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684 LAYERS \u53C3\u6578." },
              { "MAPVIEWER-04502", "[wms] \u5256\u6790\u5305\u542B minx,miny,maxx,maxy \u503C\u7684\u5FC5\u8981 BBOX \u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04503", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684\u6574\u6578\u503C\u53C3\u6578 WIDTH." },
              { "MAPVIEWER-04504", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684\u6574\u6578\u503C\u53C3\u6578 HEIGHT." },
              { "MAPVIEWER-04505", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 WIDTH \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04506", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 HEIGHT \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04507", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684 QUERY_LAYERS \u6216 MV_THEMES \u53C3\u6578." },
              { "MAPVIEWER-04508", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684 SERVICE \u53C3\u6578." },
              { "MAPVIEWER-04509", "[wms] SERVICE \u53C3\u6578\u503C\u7121\u6548." },
              { "MAPVIEWER-04510", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 FEATURE_COUNT \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04511", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 X \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04512", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 Y \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04513", "[wms] REQUEST \u53C3\u6578\u503C\u7121\u6548." },
              { "MAPVIEWER-04514", "[wms] \u907A\u6F0F\u5FC5\u8981\u7684 REQUEST \u53C3\u6578."},
              { "MAPVIEWER-04515", "[wms] \u5256\u6790 SRS \u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04516", "[wms] \u5256\u6790 SRS AUTO \u53C3\u6578\u6642\u767C\u751F\u6578\u5B57\u683C\u5F0F\u932F\u8AA4." },
              { "MAPVIEWER-04517", "[wms] BBOX \u5305\u542B\u7121\u6548\u7684 minx,miny,maxx,maxy \u503C." },
              { "MAPVIEWER-04518", "[wms] \u7121\u6548\u7684 X \u6216 Y \u503C." },
              { "MAPVIEWER-04519", "[wms] \u6307\u5B9A\u7684 SRS \u7121\u6548." },
              { "MAPVIEWER-04520", "[wms] \u7121\u6548\u7684 FORMAT \u53C3\u6578." },
              { "MAPVIEWER-04521", "\u6309\u8CC7\u6599\u4F86\u6E90\u5206\u985E\u7684\u300COracle WMS \u5C64\u300D" },
              { "MAPVIEWER-04522", "[wms] \u6C92\u6709\u9810\u5148\u5B9A\u7FA9\u7684\u8CC7\u6599\u4F86\u6E90." },
              { "MAPVIEWER-04523", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 I \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04524", "[wms] \u5256\u6790\u6574\u6578\u503C\u53C3\u6578 J \u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04525", "[wms] \u5256\u6790 CRS \u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4." },
              { "MAPVIEWER-04526", "[wms] \u6307\u5B9A\u7684 CRS \u7121\u6548." },
              { "MAPVIEWER-04527", "[wms] \u5256\u6790 CRS AUTO2 \u53C3\u6578\u6642\u767C\u751F\u6578\u5B57\u683C\u5F0F\u932F\u8AA4." },
              { "MAPVIEWER-04528", "[wms] \u8981\u6C42\u7684\u5716\u5C64\u7121\u6548." }   

    };
}
