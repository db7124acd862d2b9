package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import Id.a_2;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import kd.d_2;

/**
 * Builds PopViewModelV3 from four providers, fetching each one on every get(). Each call therefore
 * builds a new view model.
 */
public final class PopViewModelV3_Factory implements d_2 {
  public final a_2 dataManagerProvider;

  public final a_2 appConfigProvider;

  public final a_2 contextProvider;

  public final a_2 userRepositoryProvider;

  public PopViewModelV3_Factory(a_2 dataManagerProvider,
      a_2 appConfigProvider, a_2 contextProvider,
      a_2 userRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PopViewModelV3 get() {
    // The casts fix the provider order to DataManager, ComponentSource, Context, UserRepository. A
    // provider of the wrong type fails with ClassCastException here, not when the factory is
    // created.
    return new PopViewModelV3((DataManager) dataManagerProvider.get(), (ComponentSource) appConfigProvider.get(), (Context) contextProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static PopViewModelV3_Factory create(a_2 dataManagerProvider,
      a_2 appConfigProvider, a_2 contextProvider,
      a_2 userRepositoryProvider) {
    return new PopViewModelV3_Factory(dataManagerProvider, appConfigProvider, contextProvider, userRepositoryProvider);
  }

}
