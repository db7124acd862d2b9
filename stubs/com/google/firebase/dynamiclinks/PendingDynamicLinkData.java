/*
 * Stand-in for the result of FirebaseDynamicLinks.getDynamicLink (no version of
 * firebase-dynamic-links tried was served), written from this tree's callers, which read the deep
 * link from it.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
