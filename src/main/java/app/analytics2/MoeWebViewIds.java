package app.analytics2;

public abstract class MoeWebViewIds {
    /**
     * Set once in the static block; every reader gets this exact number.
     */
    public static final int moeRichLandingWebView;

    static {
        moeRichLandingWebView = 2131363371;
    }
}
