/*
 * Gives a layer's extent in geographic longitude and latitude as four child elements of
 * EX_GeographicBoundingBox; the Java name drops the underscore, and the annotation on the Layer
 * field restores it.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element EX_GeographicBoundingBox.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EXGeographicBoundingBox {

  /**
   * Primitive doubles, so all four are always written and an unset bound appears as 0.0.
   */
  @XmlElement(name = "westBoundLongitude")
  protected double westBoundLongitude;

  @XmlElement(name = "eastBoundLongitude")
  protected double eastBoundLongitude;

  @XmlElement(name = "southBoundLatitude")
  protected double southBoundLatitude;

  @XmlElement(name = "northBoundLatitude")
  protected double northBoundLatitude;

  public void setWestBoundLongitude(double value) {
    this.westBoundLongitude = value;
  }

  public void setEastBoundLongitude(double value) {
    this.eastBoundLongitude = value;
  }

  public void setSouthBoundLatitude(double value) {
    this.southBoundLatitude = value;
  }

  public void setNorthBoundLatitude(double value) {
    this.northBoundLatitude = value;
  }
}
