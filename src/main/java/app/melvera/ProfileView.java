/*
 * Callbacks that ViewProfileFragment implements and registers with its view model through
 * setNavigator: loading state, splitting plans, messages and dialogs, farm list visibility, and
 * navigation to home, add farm, edit profile and language selection.
 */
package app.melvera;

import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;

import java.util.List;

public interface ProfileView {
    void onLoadingFinished(Boolean bool);

    void separatePastPlans(List list);

    void showMessage(String message);

    void toggleFarmsList();

    void hidePlans();

    void onAddFarm();

    void onEditProfileClicked(String source);

    void showMessageDialog(String message);

    void openHome();

    void showPlans();

    void onLanguageSelectionClick(DeepLinkRedirection deepLinkRedirection);
}
