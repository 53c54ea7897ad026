/*
 * Stand-in for the map server's predefined geometry theme: it holds the theme's extent.
 */
package oracle.sdovis.theme;

import java.awt.geom.Rectangle2D;

public class PredGeomThemeDefinition extends ThemeDefinition
{
  private final Rectangle2D baseTableMBR;

  public PredGeomThemeDefinition(Rectangle2D baseTableMBR)
  {
    this.baseTableMBR = baseTableMBR;
  }

  public Rectangle2D getBaseTableMBR()
  {
    return baseTableMBR;
  }
}
