/*
 * Tells a caller whether detected location reached the profile or failed.
 */
package app.date;

public interface LocationDetectionListener {
    public void onProfileUpdated();

    public void onLocationUnavailable();
}
