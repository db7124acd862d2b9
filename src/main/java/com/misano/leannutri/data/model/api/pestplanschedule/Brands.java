/*
 * Models one brand option that Gson parses from JSON: name, price, packing quantity, unit, company
 * name, availability, and brand and company ids. price is an Integer and packingQty a Float, and
 * both are null when absent.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brands {

@Expose
@SerializedName("brand_name")
private String brandName;

@Expose
@SerializedName("price")
private Integer price;

@Expose
@SerializedName("packing_qty")
private Float packingQty;

@Expose
@SerializedName("unit")
private String unit;

@Expose
@SerializedName("company_name")
private String companyName;

@Expose
@SerializedName("is_available")
private Boolean isAvailable;

@Expose
@SerializedName("brand")
private Integer brand;

@Expose
@SerializedName("company")
private Integer company;



}
