package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.storage.DataStorage;

/**
 * Provides a DataStorage built from the Application. The tokenisation and push store factories
 * return the same type from different module methods.
 */
public final class AppModule_ProvideStorageFactory implements d_2<DataStorage> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  public AppModule_ProvideStorageFactory(AppModule module,
      h_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // The Application provider is read at every get(), and no storage instance is reused here.
    return provideStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(AppModule module,
      h_2<Application> applicationProvider) {
    return new AppModule_ProvideStorageFactory(module, applicationProvider);
  }

  public static DataStorage provideStorage(AppModule instance, Application application) {
    return g_2.f(instance.provideStorage(application));
  }
}
