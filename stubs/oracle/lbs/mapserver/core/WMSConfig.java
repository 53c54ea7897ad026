/*
 * Stand-in for the map server's WMS configuration, filled from the <wms_config> element of the
 * stand-in data file.
 */
package oracle.lbs.mapserver.core;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WMSConfig
{
  public String title, abstractTxt, fees, accessConstraints;
  public String[] keywordList;
  public boolean hasContactInfo;
  public String contactPerson, contactOrg, contactPosition, contactPhone, contactFax, contactEmail;
  public String contactAddressType, contactAddressAddress, contactAddressCity, contactAddressState,
                contactAddressPostCode, contactAddressCountry;
  private String requestUrl;
  private String[] publicDatasources;

  public WMSConfig(Element config)
  {
    title = text(config, "title");
    abstractTxt = text(config, "abstract");
    keywordList = texts(config, "keyword");
    requestUrl = text(config, "request_url");
    publicDatasources = texts(config, "datasource");
    hasContactInfo = config.getElementsByTagName("contact_information").getLength() > 0;
    contactPerson = text(config, "contact_person");
    contactOrg = text(config, "contact_organization");
    contactPosition = text(config, "contact_position");
    contactAddressType = text(config, "address_type");
    contactAddressAddress = text(config, "address");
    contactAddressCity = text(config, "city");
    contactAddressState = text(config, "state_or_province");
    contactAddressPostCode = text(config, "post_code");
    contactAddressCountry = text(config, "country");
    contactPhone = text(config, "voice_telephone");
    contactFax = text(config, "facsimile_telephone");
    contactEmail = text(config, "email");
    fees = text(config, "fees");
    accessConstraints = text(config, "access_constraints");
  }

  public String getTitle()
  {
    return title;
  }

  public String getRequestUrl()
  {
    return requestUrl;
  }

  public String[] getPublicDatasources()
  {
    return publicDatasources;
  }

  private static String text(Element config, String tag)
  {
    String[] texts = texts(config, tag);
    return texts == null ? null : texts[0];
  }

  private static String[] texts(Element config, String tag)
  {
    NodeList nodes = config.getElementsByTagName(tag);
    if (nodes.getLength() == 0)
      return null;
    String[] texts = new String[nodes.getLength()];
    for (int i = 0; i < texts.length; i++)
      texts[i] = nodes.item(i).getTextContent().trim();
    return texts;
  }
}
