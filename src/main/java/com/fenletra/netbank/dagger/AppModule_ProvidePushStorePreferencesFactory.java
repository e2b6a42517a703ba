/*
 * Turns AppModule.providePushStorePreferences into a Factory of DataStorage. get() fetches the
 * Application from its provider, passes it to the module method and refuses a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.DataStorage;

public final class AppModule_ProvidePushStorePreferencesFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePushStorePreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // Each call fetches the Application again and calls the module again, since nothing is cached
    // here.
    return providePushStorePreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidePushStorePreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidePushStorePreferencesFactory(module, applicationProvider);
  }

  public static DataStorage providePushStorePreferences(AppModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushStorePreferences(application));
  }
}
