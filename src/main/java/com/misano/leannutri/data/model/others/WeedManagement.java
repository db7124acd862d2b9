/*
 * Plain holder for one weed management entry: a fixed title given at construction, plus a method,
 * a list of herbicide names and a last-item flag that can be set later. Unlike the neighbouring
 * models, it is not Parcelable.
 */
package com.misano.leannutri.data.model.others;

import java.util.List;

public class WeedManagement {

    private final String title;
    private String method;
    private List<String> herbacideNames;
    private Boolean isLastItem = false;

    public WeedManagement(String title) {
        this.title = title;
    }

    public List<String> getHerbacideNames() {
        return herbacideNames;
    }

    public Boolean getLastItem() {
        return isLastItem;
    }

    public String getMethod() {
        return method;
    }

    public String getTitle() {
        return title;
    }

    public void setHerbacideNames(List<String> herbacideNames) {
        this.herbacideNames = herbacideNames;
    }

    public void setLastItem(Boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
