/*
 * Lists the callbacks the edit-profile presenter makes on its screen, which EditProfileFragment
 * implements mostly by routing them to its host activity. The ObservableList methods hand over
 * lists for the state, district, taluka and village pickers. notifyProfileUpdated and
 * refreshLocationText record what changed so that the exit broadcast can be chosen.
 */
package app.profile;

import androidx.databinding.ObservableList;

public interface EditProfileView {


  void hideLoading();

  void showLoading(String message);

  void hideKeyboard();

  void refreshNavigationView();


  void showToast(String message);

  void showConfirmDialog(String message, boolean isReset);

  void notifyProfileUpdated(Boolean isSuccess);

  void showVillagePicker();

  void showTalukaPicker();

  void showScreen(ObservableList currentScreens);

  void replaceScreen(ObservableList currentScreens);

  void addScreen(ObservableList currentScreens);

  void resetNavigation();

  void closeScreen();

  void goBack();

  void goHome();


  void reloadScreen();

  void updateWhatsappNotification(Boolean isEnabled);

  void saveFarmDetails(String variable, String variable1, String variable2, String variable3,
      String variable4, String variable5, String variable6,
      String variable7, String variable8, String variable9, String variable10, String variable11,
      String toString);

  void showScreenWithFlag(ObservableList currentScreens, boolean replace);

  void refreshLocationText();

}
