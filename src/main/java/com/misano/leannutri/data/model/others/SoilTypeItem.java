package com.misano.leannutri.data.model.others;

/**
 * The soil type text of a crop, shown as one item.
 */
public class SoilTypeItem {

    private final String soilType;

    public SoilTypeItem(String soilType) {
        this.soilType = soilType;
    }
}
