package oracle.lbs.webmapserver;

/**
 * Maps the EPSG codes that the map server knows under its own SDO SRIDs, both ways, from one
 * table. Any other code is the same number in both.
 */
public class EPSG2SDO
{
  // {EPSG code, SDO SRID}
  private static final int[][] TABLE = { {4326, 8307}, {4269, 8265} };

  /**
   * Returns "EPSG:4326" for "SDO:8307" and "EPSG:4269" for "SDO:8265"; null for anything else,
   * null included.
   */
  public static String NS_SDOtoEPSG(String srs)
  {
    if (srs == null)
      return null;
    for (int[] row : TABLE)
      if (srs.equalsIgnoreCase("SDO:" + row[1]))
        return "EPSG:" + row[0];
    return null;
  }

  /**
   * Returns the SDO SRID that the map server uses for an EPSG code: 8307 for 4326, 8265 for 4269,
   * the code itself otherwise.
   */
  public static int EPSGtoSDO(int epsg)
  {
    for (int[] row : TABLE)
      if (row[0] == epsg)
        return row[1];
    return epsg;
  }
}
