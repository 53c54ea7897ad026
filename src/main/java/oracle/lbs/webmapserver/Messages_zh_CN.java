/*
 * Supplies the zh_CN entries of the oracle.lbs.webmapserver.Messages resource bundle as a fixed
 * table that pairs each key from MAPVIEWER-04501 to MAPVIEWER-04528 with a localized message
 * string. ResourceBundle finds the class by its name suffix, and ListResourceBundle reads
 * getContents into its lookup on first use, so the keys here must match those in the base Messages
 * bundle exactly. Most values start with the [wms] tag and name a request parameter such as
 * LAYERS, BBOX, SRS or CRS in plain ASCII; MAPVIEWER-04521 carries no tag.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is looked up in the parent bundle chain, so an entry removed here
 * falls back to a less specific Messages bundle instead of failing at once.
 */
public class Messages_zh_CN extends ListResourceBundle {

    /**
     * Returns the static array itself, not a copy; ListResourceBundle treats each row as a key and
     * value pair and throws NullPointerException on a null key or value when it builds its lookup.
     */
    public Object[][] getContents() {
        return contents;
    }   
              
    /**
     * Each row is a two-element String key and String value pair, 28 rows with no key repeated; if
     * a key were repeated, the later row would replace the earlier one in the lookup map.
     */
    static final Object[][] contents = {   
        
              { "MAPVIEWER-04501", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u53C2\u6570 LAYERS\u3002" },
              { "MAPVIEWER-04502", "[wms] \u5BF9\u5305\u542B minx,miny,maxx,maxy \u503C\u7684\u5FC5\u9700\u7684\u53C2\u6570 BBOX \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04503", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u6574\u578B\u53C2\u6570 WIDTH\u3002" },
              { "MAPVIEWER-04504", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u6574\u578B\u53C2\u6570 HEIGHT\u3002" },
              { "MAPVIEWER-04505", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 WIDTH \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04506", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 HEIGHT \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04507", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u53C2\u6570 QUERY_LAYERS \u6216 MV_THEMES\u3002" },
              { "MAPVIEWER-04508", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u53C2\u6570 SERVICE\u3002" },
              { "MAPVIEWER-04509", "[wms] \u53C2\u6570 SERVICE \u5177\u6709\u65E0\u6548\u7684\u503C\u3002" },
              { "MAPVIEWER-04510", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 FEATURE_COUNT \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04511", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 X \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04512", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 Y \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04513", "[wms] \u53C2\u6570 REQUEST \u7684\u503C\u65E0\u6548\u3002" },
              { "MAPVIEWER-04514", "[wms] \u7F3A\u5931\u5FC5\u9700\u7684\u53C2\u6570 REQUEST\u3002"},
              { "MAPVIEWER-04515", "[wms] \u5BF9\u53C2\u6570 SRS \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04516", "[wms] \u5BF9\u53C2\u6570 SRS AUTO \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u73B0\u6570\u5B57\u683C\u5F0F\u9519\u8BEF\u3002" },
              { "MAPVIEWER-04517", "[wms] BBOX \u5305\u542B\u65E0\u6548\u7684 minx,miny,maxx,maxy \u503C\u3002" },
              { "MAPVIEWER-04518", "[wms] X \u6216 Y \u503C\u65E0\u6548\u3002" },
              { "MAPVIEWER-04519", "[wms] \u6307\u5B9A\u7684 SRS \u65E0\u6548\u3002" },
              { "MAPVIEWER-04520", "[wms] FORMAT \u53C2\u6570\u65E0\u6548\u3002" },
              { "MAPVIEWER-04521", "\u6309\u6570\u636E\u6E90\u7EDF\u8BA1\u7684 Oracle WMS \u5C42" },
              { "MAPVIEWER-04522", "[wms] \u4E0D\u5B58\u5728\u9884\u5B9A\u4E49\u7684\u6570\u636E\u6E90\u3002" },
              { "MAPVIEWER-04523", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 I \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04524", "[wms] \u5BF9\u6574\u578B\u53C2\u6570 J \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04525", "[wms] \u5BF9\u53C2\u6570 CRS \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519\u3002" },
              { "MAPVIEWER-04526", "[wms] \u6307\u5B9A\u7684 CRS \u65E0\u6548\u3002" },
              { "MAPVIEWER-04527", "[wms] \u5BF9\u53C2\u6570 CRS AUTO2 \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u73B0\u6570\u5B57\u683C\u5F0F\u9519\u8BEF\u3002" },
              { "MAPVIEWER-04528", "[wms] \u8BF7\u6C42\u7684\u5C42\u65E0\u6548\u3002" }   

    };
}
