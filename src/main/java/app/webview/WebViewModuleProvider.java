/*
 * Exposes WebViewModule.provideViewModel as a static Dagger factory method.
 * Preconditions.checkNotNull throws with the given message when the module returns null, so
 * callers never receive a null view model.
 */
package app.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

public abstract class WebViewModuleProvider implements Factory {
  public static WebViewViewModel provideViewModel(
      WebViewModule instance, DataManager dataManager, ComponentSource componentSource) {
    return (WebViewViewModel) Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, componentSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
