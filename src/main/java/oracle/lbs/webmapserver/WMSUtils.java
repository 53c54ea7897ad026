/*
 * Returns bounding boxes as four doubles in the order minx, miny, maxx, maxy. getLatLonBounds
 * parses a four-string box and, for any SRID other than null, "8307" or "0", converts it to SRID
 * 8307 through Util.transform using the given connection. getPredefinedGeomThemeBBOX looks up a
 * data source by name and reads the base-table MBR of a predefined geometry theme. Both return
 * null when the input or a lookup gives no box.
 */
package oracle.lbs.webmapserver;

import java.sql.Connection;
import java.util.logging.Logger;

import oracle.mapviewer.share.util.LogFactory;

/**
 * WMSUtils - WMS Utilties methods
 */
public class WMSUtils 
{
  private static Logger log = LogFactory.getLogger(LogFactory.LoggerEnum.WMS); 

  public static double[] getLatLonBounds(Connection conn, String geodetic, String[] bbox)
  {  

     // A wrong count or a null entry gives null. A non-numeric entry throws NumberFormatException
     // from parseDouble below.
     if((bbox.length != 4) || 
        (bbox[0] == null)  || 
        (bbox[1] == null)  || 
        (bbox[2] == null)  || 
        (bbox[3] == null)) 
     return null; 
 
     double minx = Double.parseDouble(bbox[0]);
     double miny = Double.parseDouble(bbox[1]);
     double maxx = Double.parseDouble(bbox[2]);
     double maxy = Double.parseDouble(bbox[3]);
 
     //need to transform to latlon 
     if ((geodetic == null) || "8307".equals(geodetic) || "0".equals(geodetic))
     { 
        // Boxes already in 8307, or with SRID null or "0", are returned without conversion.
        return(new double[] { minx, miny, maxx, maxy});
     } 
     else 
     { 
         // The SRID string must parse as an integer, or NumberFormatException is thrown.
         double[] tArr = oracle.sdovis.util.Util.transform(conn, 
                                               minx, miny, 
                                               maxx, maxy,
                                               Integer.parseInt(geodetic), 
                                               8307); 
       if (tArr == null || tArr.length<=0) 
           return null; 
         else 
             return tArr; 
     } 
  } 

  /*
   *	 Returns the spatial extent of a prededined geometry theme.
   * 
   * 	@param	themeName	Name of the predefined geometry theme
   * 	@param	jdbcCon		Name of the data source
   * 
   * 	@return	Spatial extent (mbr)	
  */
  public static double[] getPredefinedGeomThemeBBOX(String themeName, 
                                                    String jdbcCon) 
  {
    oracle.sdovis.ds.DataSourceI ds = oracle.sdovis.ds.DSManager.get(jdbcCon);

    // A null lookup result or a non-database data source fails this test and yields null.
    if(ds instanceof oracle.sdovis.ds.AbstractDBDataSource)
    {
      oracle.sdovis.ds.AbstractDBDataSource adbds = 
        (oracle.sdovis.ds.AbstractDBDataSource)ds;      
      oracle.sdovis.theme.ThemeDefinition td = 
          adbds.getThemeCache().getOrLoadThemeDefinition(themeName);

      // Theme definitions of any other type yield null.
      if(td != null && td instanceof oracle.sdovis.theme.PredGeomThemeDefinition)
      {
        java.awt.geom.Rectangle2D rbox = ((oracle.sdovis.theme.PredGeomThemeDefinition)td).getBaseTableMBR();
        if (rbox != null)
         return new double[] {rbox.getMinX(), rbox.getMinY(), rbox.getMaxX(), rbox.getMaxY()};
        else 
         return null;  
      }
    }
    return null; 	
  }
}
