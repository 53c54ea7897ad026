/*
 * Stand-in for the map server's registry of data sources.
 */
package oracle.sdovis.ds;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DSManager
{
  private static final Map<String, DataSourceI> dataSources = new ConcurrentHashMap<>();

  public static void register(String name, DataSourceI dataSource)
  {
    dataSources.put(name, dataSource);
  }

  public static DataSourceI get(String name)
  {
    return name == null ? null : dataSources.get(name);
  }
}
