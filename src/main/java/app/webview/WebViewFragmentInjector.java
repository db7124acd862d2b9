/*
 * Sets the fragment's view model field, doing member injection by hand.
 */
package app.webview;

public abstract class WebViewFragmentInjector {
  public static void injectViewModel(WebViewFragment activity, WebViewViewModel viewModel) {
    activity.viewModel = viewModel;
  }
}
