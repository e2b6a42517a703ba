package com.fenletra.netbank.ui.covidresponse.covid.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService;
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.UserSessionCache;

/**
 * Supplies CovidManager from three dependencies: content service, session cache and data storage.
 * The component calls the static method directly and shares the result across the presenters that
 * need a manager.
 */
public final class CovidModule_ProvideCovidManagerFactory implements d_2<CovidManager> {
  private final CovidModule module;

  private final h_2<CovidContentService> contentServiceProvider;

  private final h_2<UserSessionCache> sessionCacheProvider;

  private final h_2<DataStorage> dataStorageProvider;

  public CovidModule_ProvideCovidManagerFactory(CovidModule module,
      h_2<CovidContentService> contentServiceProvider,
      h_2<UserSessionCache> sessionCacheProvider, h_2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public CovidManager get() {
    // Each call reads all three providers in the same order as provideCovidManager's parameters.
    return provideCovidManager(module, contentServiceProvider.get(), sessionCacheProvider.get(), dataStorageProvider.get());
  }

  public static CovidModule_ProvideCovidManagerFactory create(CovidModule module,
      h_2<CovidContentService> contentServiceProvider,
      h_2<UserSessionCache> sessionCacheProvider, h_2<DataStorage> dataStorageProvider) {
    return new CovidModule_ProvideCovidManagerFactory(module, contentServiceProvider, sessionCacheProvider, dataStorageProvider);
  }

  /**
   * The DataStorage argument is whatever the caller passes. The component passes the object
   * returned by getAppPreferences, so changing that source changes where the manager stores its
   * data.
   */
  public static CovidManager provideCovidManager(CovidModule instance,
      CovidContentService contentService, UserSessionCache sessionCache, DataStorage dataStorage) {
    return g_2.f(instance.provideCovidManager(contentService, sessionCache, dataStorage));
  }
}
