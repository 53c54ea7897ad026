/*
 * Stand-in for the map server's OMSException.
 */
package oracle.lbs.mapserver.core;

public class OMSException extends Exception
{
  public OMSException(String message)
  {
    super(message);
  }

  public OMSException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
