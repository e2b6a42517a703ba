/*
 * Turns AppModule.provideSharedPreferenceStorageV2 into a Factory of DataStorageV2. It is built
 * from an Application and a Gson, both fetched from providers when get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.DataStorageV2;
import com.google.gson.Gson;

public final class AppModule_ProvideSharedPreferenceStorageV2Factory implements Factory<DataStorageV2> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideSharedPreferenceStorageV2Factory(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataStorageV2 get() {
    // Both providers are queried on every call, Application first, and the module method runs
    // again each time. Sharing a single DataStorageV2 depends on AppModule or on a wrapper around
    // this factory.
    return provideSharedPreferenceStorageV2(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceStorageV2Factory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideSharedPreferenceStorageV2Factory(module, applicationProvider, gsonProvider);
  }

  public static DataStorageV2 provideSharedPreferenceStorageV2(AppModule instance,
      Application application, Gson gson) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceStorageV2(application, gson));
  }
}
