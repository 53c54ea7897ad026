/*
 * Pairs the contact person's name with their organisation as two text child elements inside
 * ContactInformation; JAXB writes them from the fields and skips either while it is null.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element ContactPersonPrimary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactPersonPrimary {

  @XmlElement(name = "ContactPerson")
  protected String contactPerson;

  @XmlElement(name = "ContactOrganization")
  protected String contactOrganization;

  public void setContactPerson(String value) {
    this.contactPerson = value;
  }

  public void setContactOrganization(String value) {
    this.contactOrganization = value;
  }
}
