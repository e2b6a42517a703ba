package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.storage.DataStorageV2;
import com.google.gson.Gson;

/**
 * Builds DataStorageV2 backed by shared preferences, using Gson. This binding shares its type with
 * the volatile memory storage factory.
 */
public final class AppModule_ProvideSharedPreferenceStorageV2Factory implements d_2<DataStorageV2> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  private final h_2<Gson> gsonProvider;

  public AppModule_ProvideSharedPreferenceStorageV2Factory(AppModule module,
      h_2<Application> applicationProvider, h_2<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataStorageV2 get() {
    // Application and Gson are obtained fresh from their providers on every get().
    return provideSharedPreferenceStorageV2(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceStorageV2Factory create(AppModule module,
      h_2<Application> applicationProvider, h_2<Gson> gsonProvider) {
    return new AppModule_ProvideSharedPreferenceStorageV2Factory(module, applicationProvider, gsonProvider);
  }

  public static DataStorageV2 provideSharedPreferenceStorageV2(AppModule instance,
      Application application, Gson gson) {
    return g_2.f(instance.provideSharedPreferenceStorageV2(application, gson));
  }
}
