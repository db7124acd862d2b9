package app.analytics2;

public abstract class MoeLandingIds {
    /**
     * Set once in the static block; every reader gets this exact number.
     */
    public static final int moeIsLand;
    public static final int moeIsTablet = 2131034121;

    static {
        moeIsLand = 2131034120;
    }
}
