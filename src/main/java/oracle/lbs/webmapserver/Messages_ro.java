/*
 * Holds the Romanian wording of the same WMS error and label keys, MAPVIEWER-04501 to
 * MAPVIEWER-04528, in a ListResourceBundle. getBundle chooses it for a Romanian locale by its _ro
 * suffix. The bundle pulls the key and text pairs from getContents once, on its first lookup, and
 * after that answers getString and getObject from its own table. For example,
 * getString("MAPVIEWER-04514") yields the text saying the required REQUEST parameter is missing.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * Because the suffix names only a language, this bundle serves any Romanian locale, such as ro or
 * ro-RO, unless a more specific country bundle is found first.
 */
public class Messages_ro extends ListResourceBundle {

	static final Object[][] contents = {
	            {"MAPVIEWER-04501",
	             "[wms] lipseşte parametrul obligatoriu LAYERS."},
	            {"MAPVIEWER-04502",
	             "[wms] a survenit o eroare la interpretarea parametrului obligatoriu BBOX, care conţine valorile minx, miny, maxx, maxy."},
	            {"MAPVIEWER-04503",
	             "[wms] lipseşte parametrul obligatoriu WIDTH, care ia valori întregi."},
	            {"MAPVIEWER-04504",
	            "[wms] lipseşte parametrul obligatoriu HEIGHT, care ia valori întregi."},
                {"MAPVIEWER-04505",
                "[wms] a survenit o eroare la interpretarea parametrului obligatoriu WIDTH, care ia valori întregi."},
                {"MAPVIEWER-04506",
                "[wms] a survenit o eroare la interpretarea parametrului obligatoriu HEIGHT, care ia valori întregi."},
                {"MAPVIEWER-04507",
                "[wms] parametrul obligatoriu QUERY_LAYERS sau MV_THEMES lipseşte."},
                {"MAPVIEWER-04508",
                "[wms] lipseşte parametrul obligatoriu SERVICE."},
                {"MAPVIEWER-04509",
                "[wms] parametrul SERVICE are o valoare nevalidă."},
                {"MAPVIEWER-04510",
                "[wms] a survenit o eroare la interpretarea parametrului FEATURE_COUNT, care ia valori întregi."},
                {"MAPVIEWER-04511",
                 "[wms] a survenit o eroare la interpretarea parametrului X care ia valori întregi." },
                {"MAPVIEWER-04512",
                 "[wms] a survenit o eroare la interpretarea parametrului Y care ia valori întregi." },
                 {"MAPVIEWER-04513",
                  "[wms] valoarea parametrului REQUEST este nevalidă." },
                 {"MAPVIEWER-04514",
                  "[wms] lipseşte parametrul obligatoriu REQUEST." },
                 {"MAPVIEWER-04515",
                 "[wms] a survenit o eroare la interpretarea parametrului SRS." },
                 {"MAPVIEWER-04516",
                 "[wms] a survenit o eroare de formatare numerică la interpretarea parametrului SRS AUTO." },
                 {"MAPVIEWER-04517",
                 "[wms] BBOX conţine valori nevalide minx, miny, maxx, maxy." },
                 {"MAPVIEWER-04518",
                 "[wms] valoare nevalidă pentru X sau Y." },
                 {"MAPVIEWER-04519",
                 "[wms] a fost specificat un SRS nevalid." },
                 {"MAPVIEWER-04520",
                 "[wms] parametru FORMAT nevalid." },
                 {"MAPVIEWER-04521",
				  "Straturi Oracle WMS după sursa de date"},
                 {"MAPVIEWER-04522",
				   "[wms] Nu există nici o sursă de date predefinită."},
                 {"MAPVIEWER-04523",
				  "[wms] a survenit o eroare la interpretarea parametrului I care ia valori întregi." },
                {"MAPVIEWER-04524",
				 "[wms] a survenit o eroare la interpretarea parametrului J care ia valori întregi." },
                 {"MAPVIEWER-04525",
				 "[wms] a survenit o eroare la interpretarea parametrului CRS." },
                {"MAPVIEWER-04526",
				 "[wms] a fost specificat un CRS nevalid." },
                 {"MAPVIEWER-04527",
				 "[wms] a survenit o eroare de formatare numerică la interpretarea parametrului CRS AUTO2." },
                 {"MAPVIEWER-04528",
				  "[wms] A fost solicitat un strat nevalid." }
               };

	/**
	 * Called by ListResourceBundle when it loads its lookup, normally once per bundle instance. It
	 * returns the same static array on every call.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
