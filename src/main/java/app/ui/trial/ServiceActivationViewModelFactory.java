package app.ui.trial;

import Id.a_2;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationViewModel;

import kd.d_2;

/**
 * Holds providers rather than instances, so each get() asks all four providers again and builds a
 * new ServiceActivationViewModel.
 */
public final class ServiceActivationViewModelFactory implements d_2 {
  public final a_2 applicationProvider;

  public final a_2 userRepositoryProvider;

  public final a_2 dataManagerProvider;

  public final a_2 trialApiProvider;

  public ServiceActivationViewModelFactory(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider, a_2 trialApiProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.trialApiProvider = trialApiProvider;
  }

  /**
   * Same as calling the constructor with the same four providers.
   */
  public static ServiceActivationViewModelFactory create(a_2 applicationProvider,
      a_2 userRepositoryProvider, a_2 dataManagerProvider, a_2 trialApiProvider) {
    return new ServiceActivationViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, trialApiProvider);
  }

  @Override
  public ServiceActivationViewModel get() {
    // Each provider must yield the type cast at its argument position, or a ClassCastException is
    // thrown.
    return new ServiceActivationViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (LeanNutriApi) trialApiProvider.get());
  }
}
