package app.webview;

import kd.d_2;
import kd.g_2;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

public abstract class WebViewModuleProvider implements d_2 {
  public static WebViewViewModel provideViewModel(
      WebViewModule instance, DataManager dataManager, ComponentSource componentSource) {
    return (WebViewViewModel) g_2.c(
        instance.provideViewModel(dataManager, componentSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
