/*
 * Supplies the English text for each MAPVIEWER-045xx key that WMSParser turns into an OMSException
 * through WMSBundle.getMsg. The bundle machinery reads this table as key and text pairs and looks
 * a message up by its key. Keys run from 04501 to 04528 without gaps. Entry 04521 is a label
 * rather than an error, so it has no [wms] prefix.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the WMS messages, loaded for the root locale. Every Messages_* bundle
 * falls back to it for a key it lacks.
 */
public class Messages extends ListResourceBundle {

	/**
	 * Each row must be exactly a {key, text} pair with the key first. ListResourceBundle rejects a
	 * null key or value with a NullPointerException when it loads the table.
	 */
	static final Object[][] contents = {
	            {"MAPVIEWER-04501",
	             "[wms] required parameter LAYERS is missing."},
	            {"MAPVIEWER-04502",
	             "[wms] error parsing required parameter BBOX containing minx,miny,maxx,maxy values."},
	            {"MAPVIEWER-04503",
	             "[wms] required integer-valued parameter WIDTH is missing."},
	            {"MAPVIEWER-04504",
	             "[wms] required integer-valued parameter HEIGHT is missing."},
	            {"MAPVIEWER-04505",
	             "[wms] error parsing integer-valued parameter WIDTH."},
	            {"MAPVIEWER-04506",
	             "[wms] error parsing integer-valued parameter HEIGHT."},
	            {"MAPVIEWER-04507",
	             "[wms] required parameter QUERY_LAYERS or MV_THEMES not found."},
	            {"MAPVIEWER-04508",
	             "[wms] required parameter SERVICE is missing."},
	            {"MAPVIEWER-04509",
	             "[wms] parameter SERVICE has an invalid value."},
	            {"MAPVIEWER-04510",
	             "[wms] error parsing integer-valued parameter FEATURE_COUNT."},
	            {"MAPVIEWER-04511",
	             "[wms] error parsing integer-valued parameter X."},
	            {"MAPVIEWER-04512",
	             "[wms] error parsing integer-valued parameter Y."},
	            {"MAPVIEWER-04513",
	             "[wms] invalid value for parameter REQUEST."},
	            {"MAPVIEWER-04514",
	             "[wms] required parameter REQUEST is missing."},
	            {"MAPVIEWER-04515",
	             "[wms] error parsing parameter SRS."},
	            {"MAPVIEWER-04516",
	             "[wms] number format error parsing AUTO SRS parameter."},
	            {"MAPVIEWER-04517",
	             "[wms] BBOX contains invalid minx,miny,maxx,maxy values."},
	            {"MAPVIEWER-04518",
	             "[wms] invalid X or Y value."},
	            {"MAPVIEWER-04519",
	             "[wms] invalid SRS specified."},
	            {"MAPVIEWER-04520",
	             "[wms] invalid FORMAT parameter."},
	            {"MAPVIEWER-04521",
	             "WMS layers by data source"},
	            {"MAPVIEWER-04522",
	             "[wms] There is no predefined data source."},
	            {"MAPVIEWER-04523",
	             "[wms] error parsing integer-valued parameter I."},
	            {"MAPVIEWER-04524",
	             "[wms] error parsing integer-valued parameter J."},
	            {"MAPVIEWER-04525",
	             "[wms] error parsing parameter CRS."},
	            {"MAPVIEWER-04526",
	             "[wms] invalid CRS specified."},
	            {"MAPVIEWER-04527",
	             "[wms] number format error parsing AUTO2 CRS parameter."},
	            {"MAPVIEWER-04528",
	             "[wms] invalid layer requested."}
	};

	/**
	 * Returns the static array itself, not a copy, so the field above is the bundle's entire
	 * content.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
