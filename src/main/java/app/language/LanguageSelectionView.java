/*
 * Callbacks the language view model makes into its screen: navigation, progress and error display,
 * and the chosen or applied language. LanguageSelectionFragment implements them.
 */
package app.language;

import com.misano.leannutri.data.model.others.LanguageOption;

public interface LanguageSelectionView {

    void onLanguageSelected(LanguageOption languageOption);

    void endProgress(boolean isProgress);

    void openHome();

    void openDashboardPage();

    void closeFragment();

    void showError(String message);

    void showProgress(String message);

    void onNavigateBack();

    void onLanguageSet(LanguageOption languageCode);
}
