/*
 * Parsed company record linked to an advert: name, website, advert text, coordinates, address,
 * phone and email. Latitude and longitude are kept as unparsed strings. With no getters, its
 * fields are not read by code outside the class.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyFk {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("website_link")
    private String websiteLink;
    @Expose
    @SerializedName("advert_text")
    private String advertText;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("email_id")
    private String emailId;

}
