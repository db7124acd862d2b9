/*
 * Immutable pair of a version name and a version code. The constructor rejects a null name through
 * the Kotlin null check, while versionCode accepts any int.
 */
package moengage;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
    public final int versionCode;

    public final String versionName;

    public AppVersion(String versionName, int versionCode) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }
}
