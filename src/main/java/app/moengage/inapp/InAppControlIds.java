package app.moengage.inapp;

/**
 * View ids for in-app controls; each value must stay equal to its resource id.
 */
public abstract class InAppControlIds {
  public static final int moengage_inapp_close = 2131231687;
  public static final int moengage_inapp_fullscreen = 2131231688;
  public static final int moengage_inapp_minimise = 2131231689;
  public static final int moengage_inapp_mute = 2131231690;
  public static final int moengage_inapp_pause = 2131231691;
  public static final int moengage_inapp_play = 2131231692;
  public static final int moengage_inapp_unmute = 2131231693;
}
