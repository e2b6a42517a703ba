package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.storage.DataStorage;

/**
 * Builds the push store DataStorage by delegating to the module for each request. No instance is
 * cached here, so every get() makes a fresh call into AppModule.
 */
public final class AppModule_ProvidePushStorePreferencesFactory implements d_2<DataStorage> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  public AppModule_ProvidePushStorePreferencesFactory(AppModule module,
      h_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // The Application is pulled from its provider on each call rather than in the constructor, so
    // that lookup is deferred until the storage is actually requested.
    return providePushStorePreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidePushStorePreferencesFactory create(AppModule module,
      h_2<Application> applicationProvider) {
    return new AppModule_ProvidePushStorePreferencesFactory(module, applicationProvider);
  }

  public static DataStorage providePushStorePreferences(AppModule instance,
      Application application) {
    return g_2.f(instance.providePushStorePreferences(application));
  }
}
