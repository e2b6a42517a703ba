/*
 * Turns AppModule.provideStorage into a Factory of DataStorage, passing the Application from its
 * provider to the module method at each get(). It has the same shape and result type as the
 * push-store and tokenisation factories; only the module method differs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideStorageFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorage get() {
    // Values are resolved per call with no caching, so each get() reaches the module method again.
    return provideStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideStorageFactory(module, applicationProvider);
  }

  public static DataStorage provideStorage(AppModule instance, Application application) {
    // Throws NullPointerException if provideStorage returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(application));
  }
}
