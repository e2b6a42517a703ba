/*
 * Turns AppModule.provideRxSharedPreferenceJsonStorage into a Factory of
 * RxSharedPreferenceStorage. It needs an Application and a Gson, and takes both from providers
 * when get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.RxSharedPreferenceStorage;
import com.google.gson.Gson;

public final class AppModule_ProvideRxSharedPreferenceJsonStorageFactory implements Factory<RxSharedPreferenceStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRxSharedPreferenceJsonStorageFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxSharedPreferenceStorage get() {
    // Java evaluates arguments left to right, so the Application is requested before the Gson. If
    // the Application provider throws, the Gson provider is never called. Each call builds again
    // through the module.
    return provideRxSharedPreferenceJsonStorage(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferenceJsonStorageFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRxSharedPreferenceJsonStorageFactory(module, applicationProvider, gsonProvider);
  }

  /**
   * This static form lets callers that already hold both dependencies skip the providers.
   */
  public static RxSharedPreferenceStorage provideRxSharedPreferenceJsonStorage(AppModule instance,
      Application application, Gson gson) {
    // A null storage from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferenceJsonStorage(application, gson));
  }
}
