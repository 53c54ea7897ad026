/*
 * Holds one BoundingBox element of WMS 1.3.0 capabilities, which JAXB marshals from the fields as
 * attributes; the setters only store values. The four extent values are primitive doubles, so they
 * are always written, as 0.0 if never set.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * JAXB class of the WMS 1.3.0 element BoundingBox.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BoundingBox {

  @XmlAttribute(name = "CRS")
  protected String crs;

  @XmlAttribute(name = "minx")
  protected double minx;

  @XmlAttribute(name = "miny")
  protected double miny;

  @XmlAttribute(name = "maxx")
  protected double maxx;

  @XmlAttribute(name = "maxy")
  protected double maxy;

  /**
   * Boxed, so a resolution left null is left out of the output instead of being written as 0.0.
   */
  @XmlAttribute(name = "resx")
  protected Double resx;

  @XmlAttribute(name = "resy")
  protected Double resy;

  public void setCRS(String value) {
    this.crs = value;
  }

  public void setMinx(double value) {
    this.minx = value;
  }

  public void setMiny(double value) {
    this.miny = value;
  }

  public void setMaxx(double value) {
    this.maxx = value;
  }

  public void setMaxy(double value) {
    this.maxy = value;
  }

  public void setResx(Double value) {
    this.resx = value;
  }

  public void setResy(Double value) {
    this.resy = value;
  }
}
