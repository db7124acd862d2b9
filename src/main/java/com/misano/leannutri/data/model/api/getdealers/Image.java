/*
 * Gson model of one image entry; only the image string has a getter, and tag stays an untyped
 * Object.
 */
package com.misano.leannutri.data.model.api.getdealers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("image")
@Expose
private String image;
@SerializedName("tag")
@Expose
private Object tag;

public String getImage() {
return image;
}
}
