/*
 * Stand-in for the map server's logger factory: JDK loggers.
 */
package oracle.mapviewer.share.util;

import java.util.logging.Logger;

public class LogFactory
{
  public enum LoggerEnum { WMS, ACCESS }

  public static Logger getLogger(LoggerEnum logger)
  {
    return Logger.getLogger("mapserver." + logger.name().toLowerCase());
  }
}
