/*
 * Builds AppDataManager instances for dependency injection by holding one provider for each of the
 * six constructor arguments and resolving them only when an instance is requested. Callers obtain
 * a factory through create, then call get. get pulls a value from every provider in constructor
 * order and hands them to newInstance, which invokes the constructor directly. The only state is
 * the six final provider references, which are never reassigned.
 */
package com.misano.leannutri.data;

import javax.inject.Provider;

import retrofit2.Retrofit;

import android.content.Context;

import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.local.room.DbHelper;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppDataManager get() {
    // Every call asks all six providers again, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), gsonProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, gsonProvider, retrofitProvider, okHttpClientProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the six resolved values can
   * construct the manager without a factory.
   */
  public static AppDataManager newInstance(Context context, DbHelper dbHelper,
      PreferencesHelper preferencesHelper, Gson gson, Retrofit retrofit,
      OkHttpClient okHttpClient) {
    return new AppDataManager(context, dbHelper, preferencesHelper, gson, retrofit, okHttpClient);
  }
}
