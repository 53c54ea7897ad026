/*
 * Stand-in for the map server's JDBC data source. No database is behind the stand-in.
 */
package oracle.sdovis.ds;

import java.sql.Connection;
import java.util.Map;

import oracle.sdovis.theme.ThemeDefinition;

public class DBDataSource extends AbstractDBDataSource
{
  public DBDataSource(Map<String, ThemeDefinition> themes)
  {
    super(themes);
  }

  public Connection getConnection()
  {
    return null;
  }
}
