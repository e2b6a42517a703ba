/*
 * Supplies a DataStorage produced by AppModule.provideFCMPreferences from the Application. get()
 * fetches the Application and goes through the static method and its null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideFCMPreferencesFactory implements Factory<DataStorage> {
  private final AppModule module;

  /**
   * Queried on each get(), so the Application is resolved only when storage is requested.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFCMPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    return provideFCMPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideFCMPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFCMPreferencesFactory(module, applicationProvider);
  }

  public static DataStorage provideFCMPreferences(AppModule module, Application application) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(module.provideFCMPreferences(application));
  }
}
