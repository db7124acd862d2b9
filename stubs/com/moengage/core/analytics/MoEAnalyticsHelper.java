/*
 * Stand-in for MoEngage's analytics helper (no registry serves MoEngage), written from this
 * tree's callers: LaunchV3Activity reports whether this start is an install or an update, and
 * OnboardLandingViewModel names the user after login. Each install/update report is kept in
 * appStatuses, in order, and the user's id and attributes in userAttributes, where tests read them.
 */
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MoEAnalyticsHelper {

    public static final List<AppStatus> appStatuses = new CopyOnWriteArrayList<>();
    public static final Map<String, Object> userAttributes = new ConcurrentHashMap<>();

    private MoEAnalyticsHelper() {}

    public static void setAppStatus(Context context, AppStatus status) {
        appStatuses.add(status);
    }

    public static void setUniqueId(Context context, String uniqueId) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public static void setFirstName(Context context, String firstName) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName);
    }

    public static void setLastName(Context context, String lastName) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", lastName);
    }

    public static void setMobileNumber(Context context, String mobileNumber) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobileNumber);
    }

    /** A null value is not stored, as a map of this kind cannot hold one. */
    public static void setUserAttribute(Context context, String name, Object value) {
        if (name != null && value != null) {
            userAttributes.put(name, value);
        }
    }
}
