/*
 * Supplies Romanian-free Brazilian Portuguese texts for the WMS request errors, keyed
 * MAPVIEWER-04501 through MAPVIEWER-04528, as a ListResourceBundle. ResourceBundle.getBundle picks
 * this class by its _pt_BR suffix for a pt-BR locale, calls getContents once to fill its lookup
 * table, and getString then maps a key to its text.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * By the bundle naming convention, getBundle("oracle.lbs.webmapserver.Messages", new Locale("pt",
 * "BR")) resolves here; a key not listed falls through to the parent bundles getBundle chains
 * behind it, and MissingResourceException is thrown only if none has it.
 */
public class Messages_pt_BR extends ListResourceBundle {

	/**
	 * Each row is a key and message pair, and neither may be null or loading the lookup throws
	 * NullPointerException. Every code from 04501 to 04528 appears once. All texts but
	 * MAPVIEWER-04521, which reads as a heading, start with the [wms] tag.
	 */
	static final Object[][] contents = {
	            {"MAPVIEWER-04501",
	             "[wms] o parâmetro LAYERS exigido está ausente."},
	            {"MAPVIEWER-04502",
	             "[wms] erro ao fazer parse do parâmetro BBOX exigido contendo valores minx,miny,maxx,maxy."},
	            {"MAPVIEWER-04503",
	             "[wms] o parâmetro WIDTH de valor integral exigido está ausente."},
	            {"MAPVIEWER-04504",
	            "[wms] o parâmetro HEIGHT de valor integral exigido está ausente."},
                {"MAPVIEWER-04505",
                "[wms] erro ao fazer parse do parâmetro WIDTH de valor integral."},
                {"MAPVIEWER-04506",
                "[wms] erro ao fazer parse do parâmetro HEIGHT de valor integral."},
                {"MAPVIEWER-04507",
                "[wms] o parâmetro QUERY_LAYERS ou MV_THEMES exigido não foi encontrado."},
                {"MAPVIEWER-04508",
                "[wms] o parâmetro SERVICE exigido está ausente."},
                {"MAPVIEWER-04509",
                "[wms] o parâmetro SERVICE tem um valor inválido."},
                {"MAPVIEWER-04510",
                "[wms] erro ao fazer parse do parâmetro FEATURE_COUNT de valor integral ."},
                {"MAPVIEWER-04511",
                 "[wms] erro ao efetuar parse do parâmetro de valor inteiro X." },
                {"MAPVIEWER-04512",
                 "[wms] erro ao efetuar parse do parâmetro de valor inteiro Y." },
                 {"MAPVIEWER-04513",
                  "[wms] valor inválido para o parâmetro REQUEST." },
                 {"MAPVIEWER-04514",
                  "[wms] o parâmetro REQUEST exigido está ausente." },
                 {"MAPVIEWER-04515",
                 "[wms] erro ao fazer parse do parâmetro SRS." },
                 {"MAPVIEWER-04516",
                 "[wms] erro de formato de número ao fazer parse do parâmetro SRS AUTO." },
                 {"MAPVIEWER-04517",
                 "[wms] BBOX contém valores minx,miny,maxx,maxy inválidos." },
                 {"MAPVIEWER-04518",
                 "[wms] valor de X ou Y inválido." },
                 {"MAPVIEWER-04519",
                 "[wms] SRS inválido especificado." },
                 {"MAPVIEWER-04520",
                 "[wms] parâmetro FORMAT inválido." },
                 {"MAPVIEWER-04521",
				  "Camadas do Oracle WMS por origem de dados"},
                 {"MAPVIEWER-04522",
				   "[wms] Não há nenhuma origem de dados predefinida."},
                 {"MAPVIEWER-04523",
				  "[wms] erro ao efetuar parse do parâmetro de valor inteiro I." },
                {"MAPVIEWER-04524",
				 "[wms] erro ao efetuar parse do parâmetro de valor inteiro J." },
                 {"MAPVIEWER-04525",
				 "[wms] erro ao fazer parse do parâmetro CRS." },
                {"MAPVIEWER-04526",
				 "[wms] CRS inválido especificado." },
                 {"MAPVIEWER-04527",
				 "[wms] erro de formato de número ao fazer parse do parâmetro CRS AUTO2." },
                 {"MAPVIEWER-04528",
				  "[wms] Camada inválida solicitada." }
               };

	/**
	 * Hands back the shared static table itself, not a copy; ListResourceBundle reads it when it
	 * first builds its lookup, so later edits to the array are not seen by that bundle instance.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
