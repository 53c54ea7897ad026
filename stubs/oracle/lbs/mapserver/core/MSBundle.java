/*
 * Stand-in for the map server's message bundle: it holds the one message the WMS code reads.
 */
package oracle.lbs.mapserver.core;

public class MSBundle
{
  public static String getMsg(String key)
  {
    return "MAPVIEWER-00003".equals(key) ? "MAPVIEWER-00003: theme or base map not found" : key;
  }
}
