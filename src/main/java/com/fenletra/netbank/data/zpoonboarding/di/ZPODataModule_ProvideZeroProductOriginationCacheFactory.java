package com.fenletra.netbank.data.zpoonboarding.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache;
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOriginationCacheLifetime;
import com.fenletra.storage.DataStorage;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the onboarding cache from an application coroutine scope, a lifetime setting and two
 * separate DataStorage instances.
 */
public final class ZPODataModule_ProvideZeroProductOriginationCacheFactory implements d_2<ZeroProductOnboardingCache> {
  private final ZPODataModule module;

  private final h_2<CoroutineScope> appScopeProvider;

  private final h_2<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider;

  private final h_2<DataStorage> dataStorageProvider;

  /**
   * This provider has the same type as dataStorageProvider, so the two differ only by how they are
   * bound; swapping them would still compile.
   */
  private final h_2<DataStorage> appPreferencesProvider;

  public ZPODataModule_ProvideZeroProductOriginationCacheFactory(ZPODataModule module,
      h_2<CoroutineScope> appScopeProvider,
      h_2<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider,
      h_2<DataStorage> dataStorageProvider, h_2<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ZeroProductOnboardingCache get() {
    // The two DataStorage arguments are passed by position, so this order has to match the module
    // method's parameter order.
    return provideZeroProductOriginationCache(module, appScopeProvider.get(), cacheLifetimeProvider.get(), dataStorageProvider.get(), appPreferencesProvider.get());
  }

  public static ZPODataModule_ProvideZeroProductOriginationCacheFactory create(ZPODataModule module,
      h_2<CoroutineScope> appScopeProvider,
      h_2<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider,
      h_2<DataStorage> dataStorageProvider, h_2<DataStorage> appPreferencesProvider) {
    return new ZPODataModule_ProvideZeroProductOriginationCacheFactory(module, appScopeProvider, cacheLifetimeProvider, dataStorageProvider, appPreferencesProvider);
  }

  public static ZeroProductOnboardingCache provideZeroProductOriginationCache(ZPODataModule instance,
      CoroutineScope appScope, ZeroProductOriginationCacheLifetime cacheLifetime,
      DataStorage dataStorage, DataStorage appPreferences) {
    // The module's result is passed through g_2.f before it is returned.
    return g_2.f(instance.provideZeroProductOriginationCache(appScope, cacheLifetime, dataStorage, appPreferences));
  }
}
