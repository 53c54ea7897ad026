/*
 * Maps the same MAPVIEWER-04501 to MAPVIEWER-04528 WMS message codes to Slovak texts by way of
 * ListResourceBundle. The _sk suffix lets getBundle select it for Slovak locales. Lookup tables
 * are built from getContents on first use.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * Only the locale suffix and the table differ from the other message bundles, so adding a language
 * means copying this shape with every key kept.
 */
public class Messages_sk extends ListResourceBundle {

	/**
	 * Each row pairs a code with its Slovak text, and keys must be unique and non-null. The blank
	 * line only separates visually the later codes 04521 to 04528, which cover the data source
	 * heading, I, J and CRS parsing, and invalid layers, from the earlier ones. It has no effect
	 * on lookup.
	 */
	static final Object[][] contents = {
		      { "MAPVIEWER-04501", "[wms] chýba povinný parameter LAYERS." },
		      { "MAPVIEWER-04502",
		        "[wms] chyba analýzy povinného parametra BBOX, ktorý obsahuje hodnoty minx, miny, maxx a maxy." },
		      { "MAPVIEWER-04503", "[wms] chýba parameter WIDTH s celočíselnou hodnotou, ktorý je povinný." },
		      { "MAPVIEWER-04504", "[wms] chýba parameter HEIGHT s celočíselnou hodnotou, ktorý je povinný." },
		      { "MAPVIEWER-04505", "[wms] chyba analýzy parametra WIDTH s celočíselnou hodnotou." },
		      { "MAPVIEWER-04506", "[wms] chyba analýzy parametra HEIGHT s celočíselnou hodnotou." },
		      { "MAPVIEWER-04507", "[wms] chýba povinný parameter QUERY_LAYERS alebo MV_THEMES." },
		      { "MAPVIEWER-04508", "[wms] chýba povinný parameter SERVICE." },
		      { "MAPVIEWER-04509", "[wms] hodnota parametra SERVICE je neplatná." },
		      { "MAPVIEWER-04510", "[wms] chyba analýzy parametra FEATURE_COUNT s celočíselnou hodnotou." },
		      { "MAPVIEWER-04511", "[wms] chyba analýzy parametra X s celočíselnou hodnotou." },
		      { "MAPVIEWER-04512", "[wms] chyba analýzy parametra Y s celočíselnou hodnotou." },
		      { "MAPVIEWER-04513", "[wms] neplatná hodnota pre parameter REQUEST." },
		      { "MAPVIEWER-04514", "[wms] chýba povinný parameter REQUEST." },
		      { "MAPVIEWER-04515", "[wms] chyba analýzy parametra SRS." },
		      { "MAPVIEWER-04516", "[wms] chyba vo formáte čísla pri analýze parametra SRS AUTO." },
		      { "MAPVIEWER-04517", "[wms] BBOX obsahuje neplatné hodnoty minx,miny,maxx,maxy." },
		      { "MAPVIEWER-04518", "[wms] neplatná hodnota X alebo Y." },
		      { "MAPVIEWER-04519", "[wms] zadané neplatné SRS." },
		      { "MAPVIEWER-04520", "[wms] neplatný parameter FORMAT." },

		      { "MAPVIEWER-04521","Vrstvy servera Oracle WMS podľa dátového zdroja" },
		      { "MAPVIEWER-04522", "[wms] Neexistuje žiadny preddefinovaný dátový zdroj." },
		      { "MAPVIEWER-04523", "[wms] chyba syntaktickej analýzy parametra I s celočíselnou hodnotou." },
		      { "MAPVIEWER-04524", "[wms] chyba syntaktickej analýzy parametra J s celočíselnou hodnotou." },
		      { "MAPVIEWER-04525", "[wms] chyba syntaktickej analýzy parametra CRS." },
		      { "MAPVIEWER-04526", "[wms] zadaný neplatný parameter CRS." },
		      { "MAPVIEWER-04527", "[wms] chyba vo formáte čísla pri syntaktickej analýze parametra CRS AUTO2." },
		      { "MAPVIEWER-04528", "[wms] Požadovala sa neplatná vrstva."  }
	};

	/**
	 * Gives ListResourceBundle the static table as is. The table is read once into its lookup when
	 * the bundle first answers a key.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
