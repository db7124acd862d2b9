/*
 * Lets a view model ask its screen to navigate back.
 */
package app.webview;

public interface BackNavigationListener {
  void onBackNavigation();
}
