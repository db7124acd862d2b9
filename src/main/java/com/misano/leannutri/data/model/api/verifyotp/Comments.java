/*
 * Keeps a custom taluka and village, set once in the constructor and read back through getters,
 * alongside a separate mutable customDistrict field.
 */
package com.misano.leannutri.data.model.api.verifyotp;

public class Comments {
    private final String customTaluka;
    private final String customVillage;

    private String customDistrict;

    public Comments(String customTaluka, String customVillage) {
        this.customTaluka = customTaluka;
        this.customVillage = customVillage;
    }

    public String getCustomTaluka() {
        return customTaluka;
    }

    public String getCustomVillage() {
        return customVillage;
    }
}
