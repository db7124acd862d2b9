/*
 * Gson model with the same JSON keys as the other entry models: id, suffixed names, plain name,
 * image URL and priority flag. The fields are private and have no getters or setters.
 */
package com.misano.leannutri.data.model.api.getcroplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Priority {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("name_en")
@Expose
private String nameEn;
@SerializedName("name_hi")
@Expose
private String nameHi;
@SerializedName("name_mr")
@Expose
private String nameMr;
@SerializedName("name_kn")
@Expose
private String nameKn;
@SerializedName("name_te")
@Expose
private String nameTe;
@SerializedName("image_url")
@Expose
private String imageUrl;
@SerializedName("name")
@Expose
private String name;
/**
 * A missing key leaves this null, not false.
 */
@SerializedName("is_priority")
@Expose
private Boolean isPriority;

}
