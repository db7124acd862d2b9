package bravetor;

/**
 * View contract for a crop banner item.
 */
public interface BraveTorMvpView {

  /**
   * Invoked through BraveTorPresenter.openBannerView.
   */
  void openBanner();
}
