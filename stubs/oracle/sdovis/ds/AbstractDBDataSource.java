/*
 * Stand-in for the map server's database data source: it holds the theme definitions that the
 * MapServer stand-in read from its data file.
 */
package oracle.sdovis.ds;

import java.util.Map;

import oracle.sdovis.theme.ThemeDefinition;

public abstract class AbstractDBDataSource implements DataSourceI
{
  private final ThemeCache themeCache;

  protected AbstractDBDataSource(Map<String, ThemeDefinition> themes)
  {
    themeCache = new ThemeCache(themes);
  }

  public ThemeCache getThemeCache()
  {
    return themeCache;
  }

  public static class ThemeCache
  {
    private final Map<String, ThemeDefinition> themes;

    ThemeCache(Map<String, ThemeDefinition> themes)
    {
      this.themes = themes;
    }

    public ThemeDefinition getOrLoadThemeDefinition(String name)
    {
      return themes.get(name);
    }
  }
}
