/*
 * Dagger factory for AlveTraUploadViewModel that keeps one provider per constructor argument and
 * resolves all four on each get(). create only wraps the four providers in a new factory.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import javax.inject.Provider;

import provider.ComponentSource;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

/**
 * Builds a new AlveTraUploadViewModel on every get() call; nothing is cached.
 */
public final class AlveTraUploadViewModelFactory implements Factory<AlveTraUploadViewModel> {
  /**
   * Each get() calls every provider again, so the view model receives whatever instances these
   * providers hand out at that moment.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ComponentSource> apiServiceProvider;
  public final Provider<UserRepository> userRepositoryProvider;

  public AlveTraUploadViewModelFactory(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ComponentSource> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AlveTraUploadViewModel get() {
    // Argument order follows the constructor: application, data manager, rest service, user
    // repository.
    return new AlveTraUploadViewModel(applicationProvider.get(), dataManagerProvider.get(), apiServiceProvider.get(), userRepositoryProvider.get());
  }

  public static AlveTraUploadViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ComponentSource> apiServiceProvider, Provider<UserRepository> userRepositoryProvider
   ) {
    return new AlveTraUploadViewModelFactory(applicationProvider, dataManagerProvider, apiServiceProvider, userRepositoryProvider);
  }
}
