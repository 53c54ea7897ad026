/*
 * Stand-in for the map server's Util: coordinate transforms through proj4j, and scales.
 */
package oracle.sdovis.util;

import java.sql.Connection;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

public class Util
{
  private static final double METRES_PER_DEGREE = 111319.49;
  // the size of a pixel in metres that scale denominators are reckoned with
  private static final double PIXEL_SIZE = 0.00028;

  /**
   * Transforms the box from one SRID to another. SRID 8307 is EPSG:4326, 8265 is EPSG:4269, any
   * other is an EPSG code. Returns minx, miny, maxx, maxy, or null when proj4j cannot.
   */
  public static double[] transform(Connection conn, double minx, double miny, double maxx, double maxy,
                                   int fromSrid, int toSrid)
  {
    try
    {
      CRSFactory crs = new CRSFactory();
      CoordinateTransform transform = new CoordinateTransformFactory().createTransform(
          crs.createFromName(epsg(fromSrid)), crs.createFromName(epsg(toSrid)));
      ProjCoordinate min = transform.transform(new ProjCoordinate(minx, miny), new ProjCoordinate());
      ProjCoordinate max = transform.transform(new ProjCoordinate(maxx, maxy), new ProjCoordinate());
      return new double[] { min.x, min.y, max.x, max.y };
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  private static String epsg(int srid)
  {
    return "EPSG:" + (srid == 8307 ? 4326 : srid == 8265 ? 4269 : srid);
  }

  /**
   * Turns a native scale (map units per pixel) into a scale denominator: scale x metres per map
   * unit / 0.00028. A unit is a degree for SDO:8307 and SDO:8265, a metre otherwise. Null when
   * the scale is no number.
   */
  public static String getRatioScale(String dataSource, String srs, String scale)
  {
    try
    {
      boolean degrees = "SDO:8307".equalsIgnoreCase(srs) || "SDO:8265".equalsIgnoreCase(srs);
      return String.valueOf(Double.parseDouble(scale) * (degrees ? METRES_PER_DEGREE : 1) / PIXEL_SIZE);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
