/*
 * Describes the contact for the service: a nested person-and-organisation element, a position, a
 * nested postal address and three text fields for voice, fax and e-mail. Only ContactPersonPrimary
 * and ContactAddress are objects of their own; the rest are strings written as simple child
 * elements, and JAXB omits any that stay null.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element ContactInformation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactInformation {

  /**
   * The setter stores the reference, so later changes to the passed object show up when this is
   * marshalled.
   */
  @XmlElement(name = "ContactPersonPrimary")
  protected ContactPersonPrimary contactPersonPrimary;

  @XmlElement(name = "ContactPosition")
  protected String contactPosition;

  @XmlElement(name = "ContactAddress")
  protected ContactAddress contactAddress;

  @XmlElement(name = "ContactVoiceTelephone")
  protected String contactVoiceTelephone;

  @XmlElement(name = "ContactFacsimileTelephone")
  protected String contactFacsimileTelephone;

  @XmlElement(name = "ContactElectronicMailAddress")
  protected String contactElectronicMailAddress;

  public void setContactPersonPrimary(ContactPersonPrimary value) {
    this.contactPersonPrimary = value;
  }

  public void setContactPosition(String value) {
    this.contactPosition = value;
  }

  public void setContactAddress(ContactAddress value) {
    this.contactAddress = value;
  }

  public void setContactVoiceTelephone(String value) {
    this.contactVoiceTelephone = value;
  }

  public void setContactFacsimileTelephone(String value) {
    this.contactFacsimileTelephone = value;
  }

  public void setContactElectronicMailAddress(String value) {
    this.contactElectronicMailAddress = value;
  }
}
