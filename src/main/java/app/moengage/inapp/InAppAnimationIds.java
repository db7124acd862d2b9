/*
 * Animation IDs for fade, flip and four slide directions, each in an in and an out form. The
 * values are plain integer literals rather than reads from R, so a rebuild of the resources does
 * not change them.
 */
package app.moengage.inapp;

public abstract class InAppAnimationIds {
  public static final int fade_in = 2130771997;
  public static final int fade_out = 2130771998;
  public static final int flip_in = 2130771999;
  public static final int flip_out = 2130772000;
  public static final int slide_down_in = 2130772032;
  public static final int slide_down_out = 2130772033;
  public static final int slide_left_in = 2130772034;
  public static final int slide_left_out = 2130772035;
  public static final int slide_right_in = 2130772036;
  public static final int slide_right_out = 2130772037;
  public static final int slide_up_in = 2130772039;
  public static final int slide_up_out = 2130772040;
}
