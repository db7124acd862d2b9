package network;

/** Told to show or hide a screen's no-internet bar as the connection drops or returns. */
public interface OnNoInternetListener {
  void onNoInternetTextVisible(boolean isVisible);
}
