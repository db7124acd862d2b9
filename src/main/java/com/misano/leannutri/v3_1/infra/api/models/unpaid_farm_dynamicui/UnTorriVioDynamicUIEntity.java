/*
 * Groups a plan id with a list of UnTorriVioDynamicUIItem entries; unlike the other models it has
 * no Gson annotations and is built through its constructor.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import java.util.List;

public class UnTorriVioDynamicUIEntity {

    private Integer planId;
    private List<UnTorriVioDynamicUIItem> unTorriVioDynamicUIItemList;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getUnTorriVioDynamicUIItemList.
     */
    public UnTorriVioDynamicUIEntity(Integer planId, List<UnTorriVioDynamicUIItem> unTorriVioDynamicUIItemList) {
        this.planId = planId;
        this.unTorriVioDynamicUIItemList = unTorriVioDynamicUIItemList;
    }


    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public List<UnTorriVioDynamicUIItem> getUnTorriVioDynamicUIItemList() {
        return unTorriVioDynamicUIItemList;
    }

    public void setUnTorriVioDynamicUIItemList(List<UnTorriVioDynamicUIItem> unTorriVioDynamicUIItemList) {
        this.unTorriVioDynamicUIItemList = unTorriVioDynamicUIItemList;
    }
}
