/*
 * Holds the OnlineResource of the HTTP POST binding inside an HTTP element, matching Get in shape;
 * left null, it is not written.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Post.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Post {

  @XmlElement(name = "OnlineResource")
  protected OnlineResource onlineResource;

  public void setOnlineResource(OnlineResource value) {
    this.onlineResource = value;
  }
}
