/*
 * Stand-in for the callback of BaseRazorpay.getAppsWhichSupportUpi (no registry serves Razorpay's
 * Custom UI), written from this tree's callers, whose lambdas take the list of apps.
 */
package com.razorpay;

import java.util.List;

public interface UpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> apps);
}
