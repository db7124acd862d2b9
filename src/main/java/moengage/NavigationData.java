/*
 * Immutable holder for a navigation target: an activity name plus an optional URI and extras
 * bundle, exposed through getters.
 */
package moengage;

import android.net.Uri;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationData {
    public final String activityName;

    /**
     * Stored by reference, so later changes to the passed Bundle show through getExtras.
     */
    public final Bundle extras;

    public final Uri uri;

    /**
     * Only activityName goes through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. uri and extras are stored as given.
     */
    public NavigationData(String activityName, Uri uri, Bundle extras) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        this.activityName = activityName;
        this.uri = uri;
        this.extras = extras;
    }

    public final String getActivityName() {
        return this.activityName;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
