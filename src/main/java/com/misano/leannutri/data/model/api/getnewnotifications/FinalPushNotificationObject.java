/*
 * Maps one push notification payload from JSON through Gson, binding each private field to the key
 * named in its SerializedName. Its content field nests a Content object, so one parse fills both
 * levels. The class has no methods, so Gson writes the fields by reflection.
 */
package com.misano.leannutri.data.model.api.getnewnotifications;

public class FinalPushNotificationObject {
    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    private String title;
    @com.google.gson.annotations.SerializedName("sub_title")
    @com.google.gson.annotations.Expose
    private String subTitle;


    @com.google.gson.annotations.SerializedName("image")
    @com.google.gson.annotations.Expose
    private String image;
    @com.google.gson.annotations.SerializedName("primary_redirection")
    @com.google.gson.annotations.Expose
    private Integer primaryRedirection;
    /**
     * Typed as Object, so Gson accepts any JSON shape here; a number arrives as Double and an
     * object as a map.
     */
    @com.google.gson.annotations.SerializedName("secondary_redirection")
    @com.google.gson.annotations.Expose
    private Object secondaryRedirection;
    @com.google.gson.annotations.SerializedName("notification_type_id")
    @com.google.gson.annotations.Expose
    private Integer notificationTypeId;
    @com.google.gson.annotations.SerializedName("language")
    @com.google.gson.annotations.Expose
    private String language;
    /**
     * Bound to its own key, separate from language, so a payload may fill either, both or neither.
     */
    @com.google.gson.annotations.SerializedName("languge")
    @com.google.gson.annotations.Expose
    private String languge;
    @com.google.gson.annotations.SerializedName("user")
    @com.google.gson.annotations.Expose
    private String user;
    /**
     * Parsed from the nested JSON object using Content's own key bindings.
     */
    @com.google.gson.annotations.SerializedName("content")
    @com.google.gson.annotations.Expose
    private Content content;
}
