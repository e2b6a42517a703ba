/*
 * Supplies CovidManager objects to Dagger. It gathers a CovidContentService, a UserSessionCache
 * and a DataStorage from their providers and hands all three, with the held CovidModule, to the
 * module's provideCovidManager method. Both the instance get() path and the static
 * provideCovidManager path end in the same null check.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService;
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.UserSessionCache;

public final class CovidModule_ProvideCovidManagerFactory implements Factory<CovidManager> {
  private final CovidModule module;

  /**
   * The three providers are fixed at construction and are read only when get() runs, not when the
   * factory is built.
   */
  private final Provider<CovidContentService> contentServiceProvider;

  private final Provider<UserSessionCache> sessionCacheProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public CovidModule_ProvideCovidManagerFactory(CovidModule module,
      Provider<CovidContentService> contentServiceProvider,
      Provider<UserSessionCache> sessionCacheProvider, Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  /**
   * Resolves the providers left to right (content service, session cache, data storage) on every
   * call and keeps nothing, so each call may build a separate manager unless a caller wraps this
   * factory in a caching provider.
   */
  @Override
  public CovidManager get() {
    return provideCovidManager(module, contentServiceProvider.get(), sessionCacheProvider.get(), dataStorageProvider.get());
  }

  public static CovidModule_ProvideCovidManagerFactory create(CovidModule module,
      Provider<CovidContentService> contentServiceProvider,
      Provider<UserSessionCache> sessionCacheProvider, Provider<DataStorage> dataStorageProvider) {
    return new CovidModule_ProvideCovidManagerFactory(module, contentServiceProvider, sessionCacheProvider, dataStorageProvider);
  }

  /**
   * Callable without a factory instance, as a component does when it already holds the three
   * dependencies; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CovidManager provideCovidManager(CovidModule instance,
      CovidContentService contentService, UserSessionCache sessionCache, DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidManager(contentService, sessionCache, dataStorage));
  }
}
