/*
 * Supplies a SharedPreferences instance by passing the Application to
 * AppModule.provideAppProfilesCachePreferences. Nothing in the returned type marks which
 * preferences these are, so code that wires this factory decides where they go.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class AppModule_ProvideAppProfilesCachePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppProfilesCachePreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched from its provider on each call, and the module method runs each
    // time as well.
    return provideAppProfilesCachePreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppProfilesCachePreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppProfilesCachePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideAppProfilesCachePreferences(AppModule instance,
      Application application) {
    // A null SharedPreferences from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesCachePreferences(application));
  }
}
