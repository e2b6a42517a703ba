package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.storage.DataStorage;

/**
 * Provides the tokenisation DataStorage. It shares its type with the other storage bindings, so
 * the binding graph must tell them apart when injecting.
 */
public final class AppModule_ProvideTokenisationStorageFactory implements d_2<DataStorage> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  public AppModule_ProvideTokenisationStorageFactory(AppModule module,
      h_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // A new module call happens on every get(), and any reuse of the instance depends on how this
    // factory is wrapped elsewhere.
    return provideTokenisationStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideTokenisationStorageFactory create(AppModule module,
      h_2<Application> applicationProvider) {
    return new AppModule_ProvideTokenisationStorageFactory(module, applicationProvider);
  }

  public static DataStorage provideTokenisationStorage(AppModule instance,
      Application application) {
    return g_2.f(instance.provideTokenisationStorage(application));
  }
}
