/*
 * Creates a new EditProfilePresenter on every call; PresenterModule calls it to supply the
 * presenter.
 */
package app.editprofile;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public class PresenterFactory {
    public EditProfilePresenter createPresenter(DataManager dataManager, ComponentSource componentSource) {
        return new EditProfilePresenter(dataManager, componentSource);
    }
}
