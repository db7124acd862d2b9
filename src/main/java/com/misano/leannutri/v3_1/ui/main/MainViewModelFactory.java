package com.misano.leannutri.v3_1.ui.main;

import inject.InstanceProvider;

import android.app.Application;

import api.LeanNutriApi;

import app.date.FetchDUTemplatesInlineApiDataHelper;
import app.date.PendingOrderDataHelper;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import factory.InstanceFactory;

import provider.ComponentSource;

/** Creates a MainViewModel from its providers. */
public final class MainViewModelFactory implements InstanceFactory<MainViewModel> {
  public final InstanceProvider<Application> applicationProvider;

  public final InstanceProvider<UserRepository> userRepositoryProvider;

  public final InstanceProvider<LeanNutriApi> sessionManagerProvider;

  public final InstanceProvider<DataManager> dataManagerProvider;

  public final InstanceProvider<ComponentSource> settingsProvider;

  public final InstanceProvider<FetchDUTemplatesInlineApiDataHelper> notificationProvider;

  public final InstanceProvider<PendingOrderDataHelper> walletProvider;

  public MainViewModelFactory(
      InstanceProvider<Application> applicationProvider,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<LeanNutriApi> sessionManagerProvider,
      InstanceProvider<DataManager> dataManagerProvider,
      InstanceProvider<ComponentSource> settingsProvider,
      InstanceProvider<FetchDUTemplatesInlineApiDataHelper> notificationProvider,
      InstanceProvider<PendingOrderDataHelper> walletProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
    this.notificationProvider = notificationProvider;
    this.walletProvider = walletProvider;
  }

  /**
   * Static counterpart of the constructor. It keeps no state and adds no checks, so a null
   * provider only fails later, when get() reaches it.
   */
  public static MainViewModelFactory create(
      InstanceProvider<Application> applicationProvider,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<LeanNutriApi> sessionManagerProvider,
      InstanceProvider<DataManager> dataManagerProvider,
      InstanceProvider<ComponentSource> settingsProvider,
      InstanceProvider<FetchDUTemplatesInlineApiDataHelper> notificationProvider,
      InstanceProvider<PendingOrderDataHelper> walletProvider) {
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
