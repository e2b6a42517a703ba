/*
 * Dagger factory that produces AppLibraryRepositoryImpl from an AppLibraryService and an
 * AppLibraryCache. get() resolves the service first, then the cache, and forwards both to
 * newInstance, which calls the constructor. create() and the constructor only keep the providers.
 */
package com.fenletra.applibrary.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.applibrary.data.cache.AppLibraryCache;
import com.fenletra.digitalplatform.services.applibrary.AppLibraryService;

public final class AppLibraryRepositoryImpl_Factory implements Factory<AppLibraryRepositoryImpl> {
  private final Provider<AppLibraryService> appLibraryServiceProvider;

  private final Provider<AppLibraryCache> appLibraryCacheProvider;

  @Override
  public AppLibraryRepositoryImpl get() {
    // No instance is kept, so each call yields a new repository wired to whatever the two
    // providers return at that moment.
    return newInstance(appLibraryServiceProvider.get(), appLibraryCacheProvider.get());
  }

  public AppLibraryRepositoryImpl_Factory(Provider<AppLibraryService> appLibraryServiceProvider,
      Provider<AppLibraryCache> appLibraryCacheProvider) {
    this.appLibraryServiceProvider = appLibraryServiceProvider;
    this.appLibraryCacheProvider = appLibraryCacheProvider;
  }

  public static AppLibraryRepositoryImpl_Factory create(
      Provider<AppLibraryService> appLibraryServiceProvider,
      Provider<AppLibraryCache> appLibraryCacheProvider) {
    return new AppLibraryRepositoryImpl_Factory(appLibraryServiceProvider, appLibraryCacheProvider);
  }

  /**
   * Static entry point that needs no providers; the service comes before the cache, as in the
   * repository constructor.
   */
  public static AppLibraryRepositoryImpl newInstance(AppLibraryService appLibraryService,
      AppLibraryCache appLibraryCache) {
    return new AppLibraryRepositoryImpl(appLibraryService, appLibraryCache);
  }
}
