/*
 * Tests two WMSUtils helpers: converting a box given as four strings into latitude and longitude
 * bounds for an srid, and looking up a predefined theme's box among the data sources that a
 * MapServer registers while it reads its data file.
 */
package oracle.lbs.webmapserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.lbs.mapserver.MapServer;

import org.junit.jupiter.api.Test;

class WMSUtilsTest
{
  @Test
  void latLonBounds()
  {
    String[] box = { "-125", "24", "-66", "50" };
    // For srid 8307 or a null srid, the values come back unchanged as doubles. For 3857 they are
    // converted from metres, e.g. -12139390.47 / 6378137 radians, which is -109.05 degrees.
    assertArrayEquals(new double[] { -125, 24, -66, 50 }, WMSUtils.getLatLonBounds(null, "8307", box));
    assertArrayEquals(new double[] { -125, 24, -66, 50 }, WMSUtils.getLatLonBounds(null, null, box));
    // Web Mercator metres to degrees
    assertArrayEquals(new double[] { -109.05, 37, -102.05, 41 },
                      WMSUtils.getLatLonBounds(null, "3857", new String[] { "-12139390.47", "4439106.79", "-11360154.04", "5012341.66" }),
                      1e-6);
    // A box with three entries or with a null entry gives null, not an exception.
    assertNull(WMSUtils.getLatLonBounds(null, "8307", new String[] { "-125", "24", "-66" }));
    assertNull(WMSUtils.getLatLonBounds(null, "8307", new String[] { "-125", null, "-66", "50" }));
  }

  @Test
  void predefinedGeomThemeBBOX() throws Exception
  {
    // the map server registers its data sources as it reads its data file
    new MapServer("stubs/mapserver-config.xml");
    // STATES has a stored box. LANDMARKS has none, and an unknown theme or data source also gives
    // null instead of throwing.
    assertArrayEquals(new double[] { -125, 24, -66, 50 }, WMSUtils.getPredefinedGeomThemeBBOX("STATES", "DEMO"));
    assertNull(WMSUtils.getPredefinedGeomThemeBBOX("LANDMARKS", "DEMO"));
    assertNull(WMSUtils.getPredefinedGeomThemeBBOX("NOPE", "DEMO"));
    assertNull(WMSUtils.getPredefinedGeomThemeBBOX("STATES", "NOPE"));
  }
}
