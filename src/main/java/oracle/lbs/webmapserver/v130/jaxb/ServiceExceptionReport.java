/*
 * Root of a WMS 1.3.0 exception report, holding a list of ServiceException entries that callers
 * add through getServiceException.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element ServiceExceptionReport.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceExceptionReport {

  /**
   * Set at construction, so every report carries version 1.3.0 unless changed; there is no setter.
   */
  @XmlAttribute(name = "version")
  protected String version = "1.3.0";

  @XmlElement(name = "ServiceException")
  protected List<ServiceExceptionType> serviceException = new ArrayList<ServiceExceptionType>();

  public List<ServiceExceptionType> getServiceException() {
    return serviceException;
  }
}
