/*
 * Static setters fill each injected field of EditProfileFragment: presenter, broadcast manager,
 * layout manager and adapter. They assign fields directly, so those fields have to stay public and
 * non-final.
 */
package app.profile;

import app.date.IntentBroadcastHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class ProfileFragmentMembersInjector {
  public static void injectPresenter(EditProfileFragment profileFragment, EditProfileViewModel presenter) {
    profileFragment.presenter = presenter;
  }

  public static void injectBroadcastManager(EditProfileFragment profileFragment, IntentBroadcastHelper broadcastManager) {
    profileFragment.broadcastManager = broadcastManager;
  }

  public static void injectLayoutManager(EditProfileFragment profileFragment, LinearLayoutManager layoutManager) {
    profileFragment.layoutManager = layoutManager;
  }

  public static void injectAdapter(EditProfileFragment profileFragment, FarmEditAdapter adapter) {
    profileFragment.adapter = adapter;
  }
}
