/*
 * Holds the web screen's loading flag and gives access to the DataManager. onBackRequested
 * forwards to the navigator that WebViewFragment registers in onCreate.
 */
package app.webview;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

import androidx.databinding.ObservableField;

import base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel<BackNavigationListener> {
  /**
   * Starts as FALSE and afterwards holds whatever setLoading was given last, which may include
   * null.
   */
  public final ObservableField loadingState = new ObservableField(Boolean.FALSE);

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
    loadingState.set(loading);
  }
}
