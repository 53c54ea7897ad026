/*
 * Stand-in for InvalidContentException of the XML class-generation library.
 */
package oracle.xml.classgen;

public class InvalidContentException extends Exception
{
  public InvalidContentException(String message)
  {
    super(message);
  }
}
