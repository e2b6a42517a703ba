/*
 * Turns AppModule.provideTokenisationStorage into a Factory of DataStorage. get() fetches the
 * Application from its provider, calls the module method and rejects null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideTokenisationStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideTokenisationStorageFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // This follows the same flow as the other DataStorage factories: a fresh Application lookup
    // and a fresh module call on every get(). So the module decides whether instances repeat.
    return provideTokenisationStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideTokenisationStorageFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideTokenisationStorageFactory(module, applicationProvider);
  }

  public static DataStorage provideTokenisationStorage(AppModule instance,
      Application application) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenisationStorage(application));
  }
}
