/*
 * Re-exports drawable IDs for the in-app control icons: close, fullscreen, minimise, and the
 * play/pause and mute/unmute pairs. Each value is read from R.drawable under the same name.
 */
package app.moengage.inapp;

import com.misano.leannutri.R;

public abstract class InAppControlIds {
  public static final int moengage_inapp_close = R.drawable.moengage_inapp_close;
  public static final int moengage_inapp_fullscreen = R.drawable.moengage_inapp_fullscreen;
  public static final int moengage_inapp_minimise = R.drawable.moengage_inapp_minimise;
  public static final int moengage_inapp_mute = R.drawable.moengage_inapp_mute;
  public static final int moengage_inapp_pause = R.drawable.moengage_inapp_pause;
  public static final int moengage_inapp_play = R.drawable.moengage_inapp_play;
  public static final int moengage_inapp_unmute = R.drawable.moengage_inapp_unmute;
}
