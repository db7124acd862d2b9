/*
 * Builds WebViewViewModel instances from a DataManager and a ComponentSource for dependency
 * injection.
 */
package app.webview;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

public class WebViewModule {
  public WebViewViewModel provideViewModel(
      DataManager dataManager, ComponentSource componentSource) {
    return new WebViewViewModel(dataManager, componentSource);
  }
}
