package oracle.lbs.webmapserver.v130.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the type of the WMS 1.3.0 operation elements GetCapabilities, GetMap and GetFeatureInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OperationType {

  @XmlElement(name = "Format")
  protected List<String> format = new ArrayList<String>();

  @XmlElement(name = "DCPType")
  protected List<DCPType> dCPType = new ArrayList<DCPType>();

  public List<String> getFormat() {
    return format;
  }

  public List<DCPType> getDCPType() {
    return dCPType;
  }
}
