/*
 * Holds one keyword as the text content of its element, through @XmlValue, so it has no child
 * elements.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * JAXB class of the WMS 1.3.0 element Keyword.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Keyword {

  @XmlValue
  protected String value;

  public void setValue(String value) {
    this.value = value;
  }
}
