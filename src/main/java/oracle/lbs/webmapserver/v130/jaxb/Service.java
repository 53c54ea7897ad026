/*
 * Describes the service as a whole: name, title, abstract, fees and access constraints as text,
 * plus a keyword list, an online resource and contact information as nested objects. Each setter
 * replaces one field, and JAXB writes only the fields that are not null.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element Service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Service {

  @XmlElement(name = "Name")
  protected String name;

  @XmlElement(name = "Title")
  protected String title;

  /**
   * Named abstractText because abstract is a Java keyword; the annotation and setAbstract keep the
   * XML element and the setter named Abstract.
   */
  @XmlElement(name = "Abstract")
  protected String abstractText;

  @XmlElement(name = "KeywordList")
  protected KeywordList keywordList;

  @XmlElement(name = "OnlineResource")
  protected OnlineResource onlineResource;

  @XmlElement(name = "ContactInformation")
  protected ContactInformation contactInformation;

  @XmlElement(name = "Fees")
  protected String fees;

  @XmlElement(name = "AccessConstraints")
  protected String accessConstraints;

  public void setName(String value) {
    this.name = value;
  }

  public void setTitle(String value) {
    this.title = value;
  }

  public void setAbstract(String value) {
    this.abstractText = value;
  }

  public void setKeywordList(KeywordList value) {
    this.keywordList = value;
  }

  public void setOnlineResource(OnlineResource value) {
    this.onlineResource = value;
  }

  public void setContactInformation(ContactInformation value) {
    this.contactInformation = value;
  }

  public void setFees(String value) {
    this.fees = value;
  }

  public void setAccessConstraints(String value) {
    this.accessConstraints = value;
  }
}
