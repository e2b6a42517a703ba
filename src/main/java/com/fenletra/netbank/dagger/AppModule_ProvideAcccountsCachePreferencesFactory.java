/*
 * Dagger factory that yields SharedPreferences from AppModule.provideAcccountsCachePreferences and
 * takes the Application from its provider on each get(). The static method lets component code
 * call the module directly without creating a factory instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class AppModule_ProvideAcccountsCachePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAcccountsCachePreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAcccountsCachePreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideAcccountsCachePreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAcccountsCachePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideAcccountsCachePreferences(AppModule instance,
      Application application) {
    // Throws NullPointerException if the module method returns null, because this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideAcccountsCachePreferences(application));
  }
}
