/*
 * Static helpers that each write one dependency straight into the matching public field of a
 * LanguageSelectionFragment. All must be applied before the fragment's onCreate, which uses
 * presenter and userRepository; onLanguageSet later uses broadcastManager.
 */
package app.language;

import app.date.IntentBroadcastHelper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class LanguageSelectionFragment_MembersInjector {
  public static void injectBroadcastManager(
      LanguageSelectionFragment instance, IntentBroadcastHelper broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectPresenter(
      LanguageSelectionFragment instance, LanguageSelectionViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectLayoutManager(
      LanguageSelectionFragment instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUserRepository(
      LanguageSelectionFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
