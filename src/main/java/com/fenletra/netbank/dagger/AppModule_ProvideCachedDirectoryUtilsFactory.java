/*
 * Supplies CachedDirectoryUtils built from the Application. get() pulls the Application from its
 * provider and passes it through the static method to AppModule.provideCachedDirectoryUtils, which
 * must not return null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.storage.CachedDirectoryUtils;

public final class AppModule_ProvideCachedDirectoryUtilsFactory
    implements Factory<CachedDirectoryUtils> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCachedDirectoryUtilsFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CachedDirectoryUtils get() {
    // The Application provider is read only here, not in the constructor, so the factory can exist
    // before any Application is resolved.
    return provideCachedDirectoryUtils(module, applicationProvider.get());
  }

  public static AppModule_ProvideCachedDirectoryUtilsFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCachedDirectoryUtilsFactory(module, applicationProvider);
  }

  public static CachedDirectoryUtils provideCachedDirectoryUtils(
      AppModule instance, Application application) {
    // A null from the module raises NullPointerException at this point rather than later at the
    // consumer.
    return Preconditions.checkNotNull(instance.provideCachedDirectoryUtils(application));
  }
}
