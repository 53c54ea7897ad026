/*
 * Names the GET and POST endpoints of one DCPType through a Get and a Post child; either may stay
 * null, and JAXB then leaves it out.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element HTTP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class HTTP {

  @XmlElement(name = "Get")
  protected Get get;

  @XmlElement(name = "Post")
  protected Post post;

  public void setGet(Get value) {
    this.get = value;
  }

  public void setPost(Post value) {
    this.post = value;
  }
}
