/*
 * Carries the postal address of the service contact as six text child elements of ContactAddress.
 * JAXB reads the fields directly, so the setters are how callers fill them, and a field left null
 * is not written.
 */
package oracle.lbs.webmapserver.v130.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB class of the WMS 1.3.0 element ContactAddress.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactAddress {

  @XmlElement(name = "AddressType")
  protected String addressType;

  @XmlElement(name = "Address")
  protected String address;

  @XmlElement(name = "City")
  protected String city;

  /**
   * A plain String here, mapped to the element name StateOrProvince, unlike the separate
   * dtdelements class of that name.
   */
  @XmlElement(name = "StateOrProvince")
  protected String stateOrProvince;

  @XmlElement(name = "PostCode")
  protected String postCode;

  @XmlElement(name = "Country")
  protected String country;

  public void setAddressType(String value) {
    this.addressType = value;
  }

  public void setAddress(String value) {
    this.address = value;
  }

  public void setCity(String value) {
    this.city = value;
  }

  public void setStateOrProvince(String value) {
    this.stateOrProvince = value;
  }

  public void setPostCode(String value) {
    this.postCode = value;
  }

  public void setCountry(String value) {
    this.country = value;
  }
}
