package app.webview;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

import h0.l_2;

import base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel<BackNavigationListener> {
  public final l_2 loadingState = new l_2(Boolean.FALSE);

  public WebViewViewModel(DataManager dataManager, ComponentSource componentSource) {
    super(dataManager, componentSource);
  }

  public DataManager getDataManager() {
    return getManager();
  }

  public void onBackRequested() {
    getNavigator().onBackNavigation();
  }

  public void setLoading(Boolean loading) {
    loadingState.j(loading);
  }
}
