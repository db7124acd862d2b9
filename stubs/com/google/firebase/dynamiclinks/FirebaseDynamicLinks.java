/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links; no version
 * tried was served), written from this tree's callers: the deeplink screens ask it for the deep
 * link behind an incoming link and fall back to the link itself when there is none. With no
 * Firebase server to expand short links, the deep link is the one a long link carries in its
 * "link" query parameter; any other link gives no data. The answer is an already completed task.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent != null ? intent.getData() : null);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        String deepLink = link != null && link.isHierarchical() ? link.getQueryParameter("link") : null;
        return Tasks.forResult(deepLink != null ? new PendingDynamicLinkData(Uri.parse(deepLink)) : null);
    }
}
