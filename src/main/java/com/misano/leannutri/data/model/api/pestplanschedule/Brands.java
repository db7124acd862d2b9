package com.misano.leannutri.data.model.api.pestplanschedule;

import w6.a_2;
import w6.c_2;

/**
 * Every field is nullable. price is an Integer and packingQty a Float, so check them before
 * unboxing.
 */
public class Brands {

@a_2
@c_2("brand_name")
private String brandName;

@a_2
@c_2("price")
private Integer price;

@a_2
@c_2("packing_qty")
private Float packingQty;

@a_2
@c_2("unit")
private String unit;

@a_2
@c_2("company_name")
private String companyName;

@a_2
@c_2("is_available")
private Boolean isAvailable;

@a_2
@c_2("brand")
private Integer brand;

@a_2
@c_2("company")
private Integer company;



}
