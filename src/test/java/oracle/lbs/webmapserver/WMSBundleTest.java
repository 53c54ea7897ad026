/*
 * Checks WMSBundle lookups for a known key and an unknown key, then loads the base Messages bundle
 * and six translations and checks that each resolves keys 04501 to 04528.
 */
package oracle.lbs.webmapserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class WMSBundleTest
{
  @Test
  void getMsg()
  {
    assertEquals("[wms] required parameter LAYERS is missing.", WMSBundle.getMsg("MAPVIEWER-04501"));
    assertEquals("Cannot find resource string for key: MAPVIEWER-09999", WMSBundle.getMsg("MAPVIEWER-09999"));
  }

  /** The base bundle and each translation are found for their locale and answer every key. */
  @Test
  void bundles()
  {
    String base = ResourceBundle.getBundle("oracle.lbs.webmapserver.Messages", Locale.ROOT).getString("MAPVIEWER-04501");
    for (String name : new String[] { "", "pt_BR", "ro", "ru", "sk", "zh_CN", "zh_TW" })
    {
      // A name such as pt_BR splits into language pt and country BR; for ro, Math.min keeps
      // substring(3) in range and gives an empty country.
      Locale locale = name.isEmpty() ? Locale.ROOT : new Locale(name.substring(0, 2), name.substring(Math.min(3, name.length())));
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.lbs.webmapserver.Messages", locale);
      assertEquals(name.isEmpty() ? "Messages" : "Messages_" + name, bundle.getClass().getSimpleName());
      for (int key = 4501; key <= 4528; key++)
        assertNotNull(bundle.getString("MAPVIEWER-0" + key));
      // Only the root bundle may return the base text for 04501, so a translation that fell back
      // to its parent fails here.
      assertEquals(name.isEmpty(), base.equals(bundle.getString("MAPVIEWER-04501")));
    }
  }
}
