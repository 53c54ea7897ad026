/*
 * Lists the formats in which exceptions can be reported; the list is created empty, so callers add
 * to what getFormat returns instead of setting it.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Exception.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Exception {

  @XmlElement(name = "Format")
  protected List<String> format = new ArrayList<String>();

  public List<String> getFormat() {
    return format;
  }
}
