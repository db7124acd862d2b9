/*
 * Writes a presenter straight into an EditProfileDialog's public field for member injection.
 */
package app.editprofile;

public abstract class EditProfilePresenterInjector {
    public static void injectPresenter(EditProfileDialog editProfileDialog, EditProfilePresenter editProfilePresenter) {
        editProfileDialog.presenter = editProfilePresenter;
    }
}
