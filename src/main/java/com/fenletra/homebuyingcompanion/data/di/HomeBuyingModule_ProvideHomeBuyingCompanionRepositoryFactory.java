/*
 * Assembles the HomeBuyingCompanionRepository from five dependencies: the companion service, the
 * BuyAHomeService, the session-scoped companion cache, the hub cache and DataStorageV2 storage. It
 * has the most inputs of these factories. It sits downstream of the BuyAHomeService factory and of
 * the companion and hub cache factories, whose product types it takes. Each dependency arrives
 * through its own provider, is resolved in get(), and is passed by position to the module's
 * provide method.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache;
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache;
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository;
import com.fenletra.homebuyingcompanion.data.service.BuyAHomeService;
import com.fenletra.homebuyingcompanion.data.service.HomeBuyingCompanionService;
import com.fenletra.storage.DataStorageV2;

public final class HomeBuyingModule_ProvideHomeBuyingCompanionRepositoryFactory implements Factory<HomeBuyingCompanionRepository> {
  private final HomeBuyingModule module;

  private final Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider;

  private final Provider<BuyAHomeService> buyAHomeServiceProvider;

  /**
   * Named as the session cache but typed HomeBuyingCompanionCache, the same type the companion
   * cache factory builds from the login session lifetime.
   */
  private final Provider<HomeBuyingCompanionCache> sessionCacheProvider;

  private final Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider;

  private final Provider<DataStorageV2> storageProvider;

  public HomeBuyingModule_ProvideHomeBuyingCompanionRepositoryFactory(HomeBuyingModule module,
      Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider,
      Provider<BuyAHomeService> buyAHomeServiceProvider,
      Provider<HomeBuyingCompanionCache> sessionCacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider,
      Provider<DataStorageV2> storageProvider) {
    this.module = module;
    this.homeBuyingCompanionServiceProvider = homeBuyingCompanionServiceProvider;
    this.buyAHomeServiceProvider = buyAHomeServiceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.homeBuyingHubCacheProvider = homeBuyingHubCacheProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomeBuyingCompanionRepository get() {
    // All five providers are resolved on every call, left to right: service, BuyAHomeService,
    // companion cache, hub cache, storage. A provider that throws stops the later ones from being
    // asked, and the repository is not cached here.
    return provideHomeBuyingCompanionRepository(module, homeBuyingCompanionServiceProvider.get(), buyAHomeServiceProvider.get(), sessionCacheProvider.get(), homeBuyingHubCacheProvider.get(), storageProvider.get());
  }

  public static HomeBuyingModule_ProvideHomeBuyingCompanionRepositoryFactory create(
      HomeBuyingModule module,
      Provider<HomeBuyingCompanionService> homeBuyingCompanionServiceProvider,
      Provider<BuyAHomeService> buyAHomeServiceProvider,
      Provider<HomeBuyingCompanionCache> sessionCacheProvider,
      Provider<HomeBuyingHubCache> homeBuyingHubCacheProvider,
      Provider<DataStorageV2> storageProvider) {
    return new HomeBuyingModule_ProvideHomeBuyingCompanionRepositoryFactory(module, homeBuyingCompanionServiceProvider, buyAHomeServiceProvider, sessionCacheProvider, homeBuyingHubCacheProvider, storageProvider);
  }

  public static HomeBuyingCompanionRepository provideHomeBuyingCompanionRepository(
      HomeBuyingModule module, HomeBuyingCompanionService homeBuyingCompanionService,
      BuyAHomeService buyAHomeService, HomeBuyingCompanionCache sessionCache,
      HomeBuyingHubCache homeBuyingHubCache, DataStorageV2 storage) {
    // Arguments pass through in the module method's parameter order, and Preconditions turns a
    // null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHomeBuyingCompanionRepository(homeBuyingCompanionService, buyAHomeService, sessionCache, homeBuyingHubCache, storage));
  }
}
