package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.storage.RxSharedPreferenceStorage;
import com.google.gson.Gson;

/**
 * Builds RxSharedPreferenceStorage from the Application and a Gson instance. Each get() delegates
 * to the module again, and nothing is stored between calls.
 */
public final class AppModule_ProvideRxSharedPreferenceJsonStorageFactory implements d_2<RxSharedPreferenceStorage> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  private final h_2<Gson> gsonProvider;

  public AppModule_ProvideRxSharedPreferenceJsonStorageFactory(AppModule module,
      h_2<Application> applicationProvider, h_2<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxSharedPreferenceStorage get() {
    // Both providers are read in argument order, Application first and then Gson, each time this
    // factory is asked for an instance.
    return provideRxSharedPreferenceJsonStorage(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferenceJsonStorageFactory create(AppModule module,
      h_2<Application> applicationProvider, h_2<Gson> gsonProvider) {
    return new AppModule_ProvideRxSharedPreferenceJsonStorageFactory(module, applicationProvider, gsonProvider);
  }

  public static RxSharedPreferenceStorage provideRxSharedPreferenceJsonStorage(AppModule instance,
      Application application, Gson gson) {
    return g_2.f(instance.provideRxSharedPreferenceJsonStorage(application, gson));
  }
}
