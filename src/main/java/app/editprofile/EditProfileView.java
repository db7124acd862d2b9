/*
 * Callbacks the presenter uses to close the dialog or open weather.
 */
package app.editprofile;

public interface EditProfileView {
    void closeDialog();

    void openWeather();
}
