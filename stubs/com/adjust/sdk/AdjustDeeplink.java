/*
 * Stand-in for the link handed to Adjust.processAndResolveDeeplink (no registry serves Adjust),
 * written from this tree's callers, which wrap the incoming golink Uri in it.
 */
package com.adjust.sdk;

import android.net.Uri;

public final class AdjustDeeplink {

    public final Uri deeplink;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }
}
