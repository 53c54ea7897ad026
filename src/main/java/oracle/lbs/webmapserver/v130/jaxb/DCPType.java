/*
 * Wraps one HTTP element naming where an operation is reached; OperationType keeps a list of
 * these.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element DCPType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DCPType {

  @XmlElement(name = "HTTP")
  protected HTTP http;

  public void setHTTP(HTTP value) {
    this.http = value;
  }
}
