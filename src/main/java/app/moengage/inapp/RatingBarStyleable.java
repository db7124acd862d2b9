/*
 * Styleable array with a single attribute; MoERatingBar_starColor is its index 0.
 */
package app.moengage.inapp;

public abstract class RatingBarStyleable {
  public static final int[] MoERatingBar = new int[]{2130970019};
  public static final int MoERatingBar_starColor = 0;
}
