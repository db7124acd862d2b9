/*
 * Stand-in for MoEngage's analytics helper (no registry serves MoEngage), written from this
 * tree's caller: LaunchV3Activity reports whether this start is an install or an update. Each
 * report is kept in appStatuses, in order, where tests read it.
 */
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MoEAnalyticsHelper {

    public static final List<AppStatus> appStatuses = new CopyOnWriteArrayList<>();

    private MoEAnalyticsHelper() {}

    public static void setAppStatus(Context context, AppStatus status) {
        appStatuses.add(status);
    }
}
