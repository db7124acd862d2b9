/*
 * Copies two boolean resource ids from R into public constants for use elsewhere.
 */
package app.analytics2;

import com.misano.leannutri.R;

public abstract class MoeLandingIds {
    public static final int moeIsLand;
    public static final int moeIsTablet = R.bool.moeIsTablet;

    static {
        moeIsLand = R.bool.moeIsLand;
    }
}
