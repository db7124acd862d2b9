/*
 * Dagger factory that holds seven providers and turns them into a MainViewModel on demand. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * passes the resolved values to the MainViewModel constructor by position, so that argument order
 * is what ties each provider to a parameter.
 */
package com.misano.leannutri.v3_1.ui.main;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import app.date.FetchDUTemplatesInlineApiDataHelper;
import app.date.PendingOrderDataHelper;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

import provider.ComponentSource;

/** Creates a MainViewModel from its providers. */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Provider fields are public and final and are set once in the constructor; several names
   * describe a role that differs from the type supplied, so go by the generic type.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<LeanNutriApi> sessionManagerProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ComponentSource> settingsProvider;

  public final Provider<FetchDUTemplatesInlineApiDataHelper> notificationProvider;

  public final Provider<PendingOrderDataHelper> walletProvider;

  /**
   * Stores the providers without calling get on any of them, so building the factory creates no
   * dependency and a failing provider only shows up when get runs.
   */
  public MainViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LeanNutriApi> sessionManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ComponentSource> settingsProvider,
      Provider<FetchDUTemplatesInlineApiDataHelper> notificationProvider,
      Provider<PendingOrderDataHelper> walletProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
    this.notificationProvider = notificationProvider;
    this.walletProvider = walletProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven providers in the
   * same order.
   */
  public static MainViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LeanNutriApi> sessionManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ComponentSource> settingsProvider,
      Provider<FetchDUTemplatesInlineApiDataHelper> notificationProvider,
      Provider<PendingOrderDataHelper> walletProvider) {
    return new MainViewModelFactory(
        applicationProvider,
        userRepositoryProvider,
        sessionManagerProvider,
        dataManagerProvider,
        settingsProvider,
        notificationProvider,
        walletProvider);
  }

  /**
   * Builds a new MainViewModel on every call. Each provider is asked once per call. Argument order
   * must follow the MainViewModel constructor: sessionManagerProvider supplies the LeanNutriApi,
   * settingsProvider the ComponentSource, notificationProvider the
   * FetchDUTemplatesInlineApiDataHelper and walletProvider the PendingOrderDataHelper.
   */
  @Override
  public MainViewModel get() {
    return new MainViewModel(
        applicationProvider.get(),
        userRepositoryProvider.get(),
        sessionManagerProvider.get(),
        dataManagerProvider.get(),
        settingsProvider.get(),
        notificationProvider.get(),
        walletProvider.get());
  }
}
