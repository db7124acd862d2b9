/*
 * Dagger factory that builds a new ServiceActivationViewModel on every get() call, using four
 * providers it holds from construction. Each get() asks every provider again, so whether the
 * dependencies are shared between view models depends on how those providers are scoped.
 */
package app.ui.trial;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationViewModel;

import dagger.internal.Factory;

public final class ServiceActivationViewModelFactory implements Factory {
  /**
   * Supplies the Application. get() casts the value, so a provider of another type fails there
   * with ClassCastException.
   */
  public final Provider applicationProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  /**
   * Supplies the LeanNutriApi passed as the view model's fourth argument.
   */
  public final Provider trialApiProvider;

  public ServiceActivationViewModelFactory(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider, Provider trialApiProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.trialApiProvider = trialApiProvider;
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static ServiceActivationViewModelFactory create(Provider applicationProvider,
      Provider userRepositoryProvider, Provider dataManagerProvider, Provider trialApiProvider) {
    return new ServiceActivationViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, trialApiProvider);
  }

  @Override
  public ServiceActivationViewModel get() {
    // Arguments follow constructor order: application, user repository, data manager, then the
    // API.
    return new ServiceActivationViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (LeanNutriApi) trialApiProvider.get());
  }
}
