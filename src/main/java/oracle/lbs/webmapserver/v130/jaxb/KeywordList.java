/*
 * Collects Keyword entries for the Service element; the list starts empty and is filled through
 * getKeyword, since there is no setter.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element KeywordList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeywordList {

  @XmlElement(name = "Keyword")
  protected List<Keyword> keyword = new ArrayList<Keyword>();

  public List<Keyword> getKeyword() {
    return keyword;
  }
}
