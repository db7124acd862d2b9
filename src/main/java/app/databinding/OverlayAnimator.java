/*
 * Keeps five views handed up by a subclass as public final fields; the constructor stores them
 * after the ViewDataBinding setup and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WebPageBinding3: its views with ids and its variables, as the subclass binds them.
 */
public abstract class OverlayAnimator extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ProgressBar bodyLayout;
    public final FrameLayout contentLoadingProgress;
    public final AppCompatTextView topLayout;
    public final WebView webview;

    /**
     * The parameter types fix the slots: bodyLayout takes a ProgressBar and contentLoadingProgress
     * a FrameLayout, and a subclass must cast its array entries to match this order.
     */
    public OverlayAnimator(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ProgressBar bodyLayout, FrameLayout contentLoadingProgress, AppCompatTextView topLayout, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.contentLoadingProgress = contentLoadingProgress;
        this.topLayout = topLayout;
        this.webview = webview;
    }
}
