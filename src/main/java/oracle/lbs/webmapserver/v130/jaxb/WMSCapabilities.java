/*
 * Root of the WMS 1.3.0 capabilities document: a version attribute, a Service describing the
 * server and a Capability describing requests, exceptions and layers.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element WMSCapabilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WMSCapabilities {

  @XmlAttribute(name = "version")
  protected String version;

  @XmlElement(name = "Service")
  protected Service service;

  @XmlElement(name = "Capability")
  protected Capability capability;

  public void setVersion(String value) {
    this.version = value;
  }

  public void setService(Service value) {
    this.service = value;
  }

  public void setCapability(Capability value) {
    this.capability = value;
  }

  /**
   * Returns the stored Capability, or null if setCapability was never called.
   */
  public Capability getCapability() {
    return capability;
  }
}
