/*
 * Gson model of a split list payload: the "top_10" key fills priority and "others" fills others,
 * each a list of SelectionCrop entities, with plain getters and setters.
 */
package com.misano.leannutri.data.model.api.getcroplist;

import com.misano.leannutri.data.model.db.SelectionCrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

/**
 * Both lists start null, so a missing key gives null from the getter, not an empty list.
 */
@SerializedName("top_10")
@Expose
private List<SelectionCrop> priority = null;
@SerializedName("others")
@Expose
private List<SelectionCrop> others = null;

public List<SelectionCrop> getOthers() {
return others;
}

public List<SelectionCrop> getPriority() {
return priority;
}

public void setOthers(List<SelectionCrop> others) {
this.others = others;
}

public void setPriority(List<SelectionCrop> priority) {
this.priority = priority;
}

}
