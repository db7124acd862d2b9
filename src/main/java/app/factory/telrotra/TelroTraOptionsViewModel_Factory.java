/*
 * Supplies TelroTraOptionsViewModel objects to Dagger from five stored providers: Application,
 * UserRepository, DataManager, ComponentSource and LeanNutriApi. The static create() only forwards
 * to the constructor. get() resolves all five providers and hands the values to the view-model
 * constructor in that fixed order.
 */
package app.factory.telrotra;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

import provider.ComponentSource;

/**
 * Each call to get() builds a new TelroTraOptionsViewModel. Nothing is cached between calls.
 */
public final class TelroTraOptionsViewModel_Factory implements Factory {
  public final Provider applicationProvider;

  public final Provider userRepositoryProvider;

  public final Provider dataManagerProvider;

  /**
   * Yields the ComponentSource that the view model stores in its own schedulerProvider field; this
   * is the provider, not that value.
   */
  public final Provider schedulerProvider;

  public final Provider apiServiceProvider;

  public TelroTraOptionsViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider, Provider schedulerProvider,
      Provider apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TelroTraOptionsViewModel get() {
    // The providers are raw types, so each value is cast here. A provider that yields the wrong
    // type, or a swapped argument order, fails only at runtime with a ClassCastException. Each of
    // the five providers is asked once per call.
    return new TelroTraOptionsViewModel((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (DataManager) dataManagerProvider.get(), (ComponentSource) schedulerProvider.get(), (LeanNutriApi) apiServiceProvider.get());
  }

  public static TelroTraOptionsViewModel_Factory create(
      Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider dataManagerProvider, Provider schedulerProvider,
      Provider apiServiceProvider) {
    return new TelroTraOptionsViewModel_Factory(applicationProvider, userRepositoryProvider, dataManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
