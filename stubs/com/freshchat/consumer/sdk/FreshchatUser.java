/*
 * Stand-in for the Freshchat user (no registry serves Freshchat), written from this tree's
 * callers: LeanNutriApplication sets the first name and phone, and the login code reads the
 * restore id that Freshchat.identifyUser sets.
 */
package com.freshchat.consumer.sdk;

public final class FreshchatUser {

    public String firstName;
    public String phoneCountryCode;
    public String phone;
    String restoreId;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
    }

    public String getRestoreId() {
        return restoreId;
    }
}
