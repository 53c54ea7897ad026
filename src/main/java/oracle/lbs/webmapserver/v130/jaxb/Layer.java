/*
 * Describes one map layer and, through its own layer list, any nested layers, so a whole tree
 * hangs from the Capability root. Scalar parts are set by setters, while CRS codes, bounding boxes
 * and child layers are live lists that callers add to through the getters. Boxed Boolean and
 * Double fields let queryable and the scale denominators be omitted when null.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Layer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Layer {

  /**
   * Written as an XML attribute, not a child element; left null, it is omitted.
   */
  @XmlAttribute(name = "queryable")
  protected Boolean queryable;

  @XmlElement(name = "Name")
  protected String name;

  @XmlElement(name = "Title")
  protected String title;

  @XmlElement(name = "CRS")
  protected List<String> crs = new ArrayList<String>();

  @XmlElement(name = "EX_GeographicBoundingBox")
  protected EXGeographicBoundingBox eXGeographicBoundingBox;

  @XmlElement(name = "BoundingBox")
  protected List<BoundingBox> boundingBox = new ArrayList<BoundingBox>();

  @XmlElement(name = "MinScaleDenominator")
  protected Double minScaleDenominator;

  @XmlElement(name = "MaxScaleDenominator")
  protected Double maxScaleDenominator;

  /**
   * Recursive: each child Layer may hold its own children, and marshalling walks the whole tree.
   */
  @XmlElement(name = "Layer")
  protected List<Layer> layer = new ArrayList<Layer>();

  public void setQueryable(Boolean value) {
    this.queryable = value;
  }

  public void setName(String value) {
    this.name = value;
  }

  public void setTitle(String value) {
    this.title = value;
  }

  public List<String> getCRS() {
    return crs;
  }

  public void setEXGeographicBoundingBox(EXGeographicBoundingBox value) {
    this.eXGeographicBoundingBox = value;
  }

  public List<BoundingBox> getBoundingBox() {
    return boundingBox;
  }

  public void setMinScaleDenominator(Double value) {
    this.minScaleDenominator = value;
  }

  public void setMaxScaleDenominator(Double value) {
    this.maxScaleDenominator = value;
  }

  public List<Layer> getLayer() {
    return layer;
  }
}
