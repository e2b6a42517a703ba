package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Exposes the platform SharedPreferences obtained through the module. No instance is held between
 * calls.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements d_2<SharedPreferences> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      h_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved lazily at each get(), never at construction time.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      h_2<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Application application) {
    return g_2.f(instance.provideSharedPreferences(application));
  }
}
