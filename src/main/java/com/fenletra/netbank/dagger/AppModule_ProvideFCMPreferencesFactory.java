package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import android.app.Application;

import com.fenletra.storage.DataStorage;

/**
 * Factory whose DataStorage comes from the module's FCM preferences method; other DataStorage
 * bindings are separate and must not be confused with this one.
 */
public final class AppModule_ProvideFCMPreferencesFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider2<Application> applicationProvider;

  public AppModule_ProvideFCMPreferencesFactory(AppModule module,
      Provider2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    return provideFCMPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideFCMPreferencesFactory create(AppModule module,
      Provider2<Application> applicationProvider) {
    return new AppModule_ProvideFCMPreferencesFactory(module, applicationProvider);
  }

  /**
   * A null storage from the module throws here.
   */
  public static DataStorage provideFCMPreferences(AppModule module, Application application) {
    return Preconditions.checkNotNull(module.provideFCMPreferences(application));
  }
}
