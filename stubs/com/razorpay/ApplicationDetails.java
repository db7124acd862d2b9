/*
 * Stand-in for one UPI app found by BaseRazorpay.getAppsWhichSupportUpi (no registry serves
 * Razorpay's Custom UI), written from this tree's callers, which read its name, package and icon.
 */
package com.razorpay;

public final class ApplicationDetails {

    private final String appName;
    private final String packageName;
    private final String iconBase64;

    public ApplicationDetails(String appName, String packageName, String iconBase64) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconBase64 = iconBase64;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconBase64() {
        return iconBase64;
    }
}
