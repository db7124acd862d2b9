/*
 * Holds the rich landing WebView view id from R as a constant.
 */
package app.analytics2;

import com.misano.leannutri.R;

public abstract class MoeWebViewIds {
    public static final int moeRichLandingWebView;

    static {
        moeRichLandingWebView = R.id.moeRichLandingWebView;
    }
}
