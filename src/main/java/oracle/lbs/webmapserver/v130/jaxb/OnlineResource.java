/*
 * Points to a resource through an href attribute in the XLink namespace, so the output carries a
 * namespace-qualified attribute rather than a plain href.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * JAXB class of the WMS 1.3.0 element OnlineResource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OnlineResource {

  @XmlAttribute(name = "href", namespace = "http://www.w3.org/1999/xlink")
  protected String href;

  public void setHref(String value) {
    this.href = value;
  }
}
