/*
 * Holds a FrameLayout and a WebView for a data-bound layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentWebBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final WebView webView;

  public ContentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.webView = webView;
  }
}
