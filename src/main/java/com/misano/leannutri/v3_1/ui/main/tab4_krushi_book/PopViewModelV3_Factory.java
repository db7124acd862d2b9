/*
 * Builds PopViewModelV3 instances for the injection framework from four providers, which are held
 * unchanged until a view model is requested.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import javax.inject.Provider;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

public final class PopViewModelV3_Factory implements Factory {
  public final Provider dataManagerProvider;

  public final Provider appConfigProvider;

  public final Provider contextProvider;

  public final Provider userRepositoryProvider;

  public PopViewModelV3_Factory(Provider dataManagerProvider,
      Provider appConfigProvider, Provider contextProvider,
      Provider userRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PopViewModelV3 get() {
    // Calls every provider on each request and casts the results in the order data manager, app
    // config, context and user repository. A provider that yields the wrong type therefore fails
    // with ClassCastException here, not at construction.
    return new PopViewModelV3((DataManager) dataManagerProvider.get(), (ComponentSource) appConfigProvider.get(), (Context) contextProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  /**
   * Static shortcut that matches the constructor. It only stores the providers and calls none of
   * them.
   */
  public static PopViewModelV3_Factory create(Provider dataManagerProvider,
      Provider appConfigProvider, Provider contextProvider,
      Provider userRepositoryProvider) {
    return new PopViewModelV3_Factory(dataManagerProvider, appConfigProvider, contextProvider, userRepositoryProvider);
  }

}
