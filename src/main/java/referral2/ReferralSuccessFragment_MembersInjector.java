/*
 * Injection helper that writes the view model factory straight into ReferralSuccessFragment's
 * viewModelFactory field.
 */
package referral2;

import com.misano.leannutri.v3_1.ui.referral.post.ReferralSuccessFragment;

import di.viewmodel.ViewModelFactory;

public abstract class ReferralSuccessFragment_MembersInjector {
  public static void injectViewModelFactory(ReferralSuccessFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
