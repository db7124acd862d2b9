/*
 * Backs the edit-profile dialog layout with observable texts and forwards its two actions to the
 * registered EditProfileView. Until setNavigator has been called the actions do nothing, since
 * each checks for a navigator first.
 */
package app.editprofile;

import com.misano.leannutri.data.DataManager;

import androidx.databinding.ObservableField;

import app.translation.TranslationStore;

import base.BaseViewModel;

import provider.ComponentSource;

public class EditProfilePresenter extends BaseViewModel<EditProfileView> {

    /**
     * Starts empty; the dialog fills it through setStatusMessage once its view exists.
     */
    public final ObservableField statusMessage = new ObservableField("");

    /**
     * OK and CANCEL labels are translated once, while the presenter is constructed, through
     * TranslationStore.
     */
    public final ObservableField okText = new ObservableField(TranslationStore.getInstance(getDataManager()).translate("OK"));

    public final ObservableField cancelText = new ObservableField(TranslationStore.getInstance(getDataManager()).translate("CANCEL"));

    public EditProfilePresenter(DataManager dataManager, ComponentSource componentSource) {
        super(dataManager, componentSource);
    }

    public void onConfirm() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).closeDialog();
        }
    }

    public void onOpenWeather() {
        if (getNavigator() != null) {
            ((EditProfileView) getNavigator()).openWeather();
        }
    }

    public void setStatusMessage(String message) {
        this.statusMessage.set(message);
    }
}
