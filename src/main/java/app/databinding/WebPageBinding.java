/*
 * Keeps an image view, a LinearLayout, a RelativeLayout and a WebView from one inflated layout,
 * plus a WebViewViewModel slot; it has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.webview.WebViewViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final RelativeLayout webContainer;

    public final WebView webView;

    /**
     * Null until assigned; this class has no setter or getter, so callers read and write the
     * public field directly.
     */
    public WebViewViewModel mPageModel;

    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LinearLayout contentLayout, RelativeLayout webContainer,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.webContainer = webContainer;
        this.webView = webView;
    }

}
