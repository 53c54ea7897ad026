/*
 * Lists the three operations the server offers, each described by an OperationType of formats and
 * DCP endpoints. The field annotations give each the element name GetCapabilities, GetMap or
 * GetFeatureInfo, so one Java type serves all three.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Request {

  @XmlElement(name = "GetCapabilities")
  protected OperationType getCapabilities;

  @XmlElement(name = "GetMap")
  protected OperationType getMap;

  @XmlElement(name = "GetFeatureInfo")
  protected OperationType getFeatureInfo;

  public void setGetCapabilities(OperationType value) {
    this.getCapabilities = value;
  }

  public void setGetMap(OperationType value) {
    this.getMap = value;
  }

  public void setGetFeatureInfo(OperationType value) {
    this.getFeatureInfo = value;
  }
}
