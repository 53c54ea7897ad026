/*
 * Carries one exception message as the text of its element, with optional code and locator
 * attributes that are left out while null.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * JAXB class of the type of the WMS 1.3.0 element ServiceException.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceExceptionType {

  @XmlValue
  protected String value;

  @XmlAttribute(name = "code")
  protected String code;

  @XmlAttribute(name = "locator")
  protected String locator;

  public void setValue(String value) {
    this.value = value;
  }

  public void setCode(String value) {
    this.code = value;
  }

  public void setLocator(String value) {
    this.locator = value;
  }
}
