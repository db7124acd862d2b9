package bravetor;

import base.BaseViewModel;

import com.misano.leannutri.data.DataManager;

import androidx.databinding.ObservableField;

import provider.ComponentSource;

/**
 * Presenter for a crop banner item.
 */
public class BraveTorPresenter extends BaseViewModel {

  /**
   * Starts as an empty string, so bindings see a non-null URL before setImageUrl runs.
   */
  public final ObservableField imageUrl = new ObservableField<>("");

  public BraveTorPresenter(DataManager dataManager, ComponentSource componentSource) {
    super(dataManager, componentSource);
  }

  public DataManager getDataManager() {
    return getManager();
  }

  /**
   * getView must return a BraveTorMvpView, or this cast throws ClassCastException.
   */
  public void openBannerView() {
    ((BraveTorMvpView) getView()).openBanner();
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl.set(imageUrl);
  }
}
