/*
 * Wraps a list of WeedManagement entries behind a getter and setter; the same list reference is
 * stored and returned, and it stays null until set.
 */
package com.misano.leannutri.data.model.others;

import java.util.List;

public class InterculturalOperations {

    private List<WeedManagement> weedManagementList;

    public List<WeedManagement> getWeedManagementList() {
        return weedManagementList;
    }

    public void setWeedManagementList(List<WeedManagement> weedManagementList) {
        this.weedManagementList = weedManagementList;
    }
}
