/*
 * Groups the Request, Exception and Layer children of the Capability element; each setter replaces
 * the single child held.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Capability.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Capability {

  @XmlElement(name = "Request")
  protected Request request;

  /**
   * This type is the package's own Exception class, not java.lang.Exception, because a
   * same-package name shadows java.lang.
   */
  @XmlElement(name = "Exception")
  protected Exception exception;

  @XmlElement(name = "Layer")
  protected Layer layer;

  public void setRequest(Request value) {
    this.request = value;
  }

  public void setException(Exception value) {
    this.exception = value;
  }

  public void setLayer(Layer value) {
    this.layer = value;
  }
}
