package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds view references for a page with a web view, a progress bar, a title and a content frame.
 * It declares no variables or setters.
 */
public abstract class WebPageBinding2 extends ViewDataBinding {
  /**
   * The Content frame.
   */
  public final FrameLayout contentFrame;
  /**
   * The Progress bar.
   */
  public final ProgressBar progressBar;
  /**
   * The Title text.
   */
  public final AppCompatTextView titleText;
  /**
   * The Web view.
   */
  public final WebView webView;
  /**
   * The Root layout.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Instantiates a new Web page binding 2.
   *
   * @param bindingComponent the bindingComponent
   * @param root             the root
   * @param localFieldCount  the localFieldCount
   * @param rootLayout       rootLayout
   * @param progressBar      progressBar
   * @param contentFrame     contentFrame
   * @param titleText        titleText
   * @param webView          webView
   */
  public WebPageBinding2(Object bindingComponent, View root, int localFieldCount
      , ConstraintLayout rootLayout
      , ProgressBar progressBar
      , FrameLayout contentFrame
      , AppCompatTextView titleText
      , WebView webView
  ) {
    // The superclass constructor runs before these assignments, so the view fields are still null
    // while it runs.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.webView = webView;
  }

}
