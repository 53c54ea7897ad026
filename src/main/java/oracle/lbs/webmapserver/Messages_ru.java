/*
 * Provides Russian texts for the WMS error codes MAPVIEWER-04501 through MAPVIEWER-04528 through
 * the ListResourceBundle mechanism. getBundle loads it for a Russian locale because of the _ru
 * suffix. Its getContents table is read into a map on the first lookup. A code with no entry here
 * is taken from a parent bundle if one supplies it.
 */
package oracle.lbs.webmapserver;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * getBundle creates it by reflection from its name.
 */
public class Messages_ru extends ListResourceBundle {

	static final Object[][] contents = {
            {"MAPVIEWER-04501",
	             "[wms] отсутствует обязательный параметр LAYERS."},
	            {"MAPVIEWER-04502",
	             "[wms] ошибка при разборе обязательного параметра BBOX, содержащего значения minx, miny, maxx, maxy."},
	            {"MAPVIEWER-04503",
	             "[wms] отсутствует обязательный целочисленный параметр WIDTH."},
	            {"MAPVIEWER-04504",
	            "[wms] отсутствует обязательный целочисленный параметр HEIGHT."},
                {"MAPVIEWER-04505",
                "[wms] ошибка при разборе целочисленного параметра WIDTH."},
                {"MAPVIEWER-04506",
                "[wms] ошибка при разборе целочисленного параметра HEIGHT."},
                {"MAPVIEWER-04507",
                "[wms] отсутствует обязательный параметр QUERY_LAYERS или MV_THEMES."},
                {"MAPVIEWER-04508",
                "[wms] отсутствует обязательный параметр SERVICE."},
                {"MAPVIEWER-04509",
                "[wms] параметр SERVICE имеет недопустимое значение."},
                {"MAPVIEWER-04510",
                "[wms] ошибка при разборе целочисленного параметра FEATURE_COUNT."},
                {"MAPVIEWER-04511",
                 "[wms] ошибка при разборе целочисленного параметра X." },
                {"MAPVIEWER-04512",
                 "[wms] ошибка при разборе целочисленного параметра Y." },
                 {"MAPVIEWER-04513",
                  "[wms] недопустимое значение параметра REQUEST." },
                 {"MAPVIEWER-04514",
                  "[wms] отсутствует обязательный параметр REQUEST." },
                 {"MAPVIEWER-04515",
                 "[wms] ошибка при разборе параметра SRS." },
                 {"MAPVIEWER-04516",
                 "[wms] ошибка формата числа при разборе параметра SRS AUTO." },
                 {"MAPVIEWER-04517",
                 "[wms] BBOX содержит недопустимые значения minx, miny, maxx, maxy." },
                 {"MAPVIEWER-04518",
                 "[wms] недопустимое значение X или Y." },
                 {"MAPVIEWER-04519",
                 "[wms] задан недопустимый SRS." },
                 {"MAPVIEWER-04520",
                 "[wms] недопустимый параметр FORMAT." },
                 {"MAPVIEWER-04521",
				  "Уровни Oracle WMS по источникам данных"},
                 {"MAPVIEWER-04522",
				   "[wms] Не существует заранее определенных источников данных."},
                 {"MAPVIEWER-04523",
				  "[wms] ошибка при синтаксическом анализе целочисленного параметра I." },
                {"MAPVIEWER-04524",
				 "[wms] ошибка при синтаксическом анализе целочисленного параметра J." },
                 {"MAPVIEWER-04525",
				 "[wms] ошибка при синтаксическом анализе параметра CRS." },
                {"MAPVIEWER-04526",
				 "[wms] задан недопустимый CRS." },
                 {"MAPVIEWER-04527",
				 "[wms] ошибка формата числа при синтаксическом анализе параметра CRS AUTO2." },
				 {"MAPVIEWER-04528",
				  "[wms] Запрошен неверный слой." }
           };

	/**
	 * Returns the array field directly. Because the lookup is cached after the first read, a
	 * change to a row after that would not show through getString.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
