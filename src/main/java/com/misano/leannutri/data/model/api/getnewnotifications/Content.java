/*
 * Holds six text fields describing a notification's content, including its title, subtitle and
 * control advice, each bound by SerializedName to a snake_case JSON key. With no constructor or
 * accessors, Gson fills the private fields by reflection when it parses the nested content object.
 */
package com.misano.leannutri.data.model.api.getnewnotifications;

public class Content {
    /**
     * Expose keeps each field in play when Gson is configured to skip fields that lack the
     * annotation.
     */
    @com.google.gson.annotations.SerializedName("preventive")
    @com.google.gson.annotations.Expose
    private String preventive;
    @com.google.gson.annotations.SerializedName("effect_on_crop")
    @com.google.gson.annotations.Expose
    private String effectOnCrop;

    @com.google.gson.annotations.SerializedName("notif_title")
    @com.google.gson.annotations.Expose
    private String notifTitle;

    @com.google.gson.annotations.SerializedName("notif_sub_title")
    @com.google.gson.annotations.Expose
    private String notifSubTitle;
    @com.google.gson.annotations.SerializedName("chemical_control")
    @com.google.gson.annotations.Expose
    private String chemicalControl;
    @com.google.gson.annotations.SerializedName("organic_control")
    @com.google.gson.annotations.Expose
    private String organicControl;


}
