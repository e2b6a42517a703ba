/*
 * Supplies the ZeroProductOnboardingCache by handing an application CoroutineScope, a cache
 * lifetime and two DataStorage instances to ZPODataModule.provideZeroProductOriginationCache.
 * create stores the providers, get resolves them in order and calls the static helper, and the
 * helper forwards to the module and rejects a null result.
 */
package com.fenletra.netbank.data.zpoonboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache;
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOriginationCacheLifetime;
import com.fenletra.storage.DataStorage;

import kotlinx.coroutines.CoroutineScope;

public final class ZPODataModule_ProvideZeroProductOriginationCacheFactory implements Factory<ZeroProductOnboardingCache> {
  private final ZPODataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * The two DataStorage providers are told apart only by their position. Swapping the
   * dataStorageProvider and appPreferencesProvider arguments in create would still compile but
   * feed each storage into the other's parameter.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public ZPODataModule_ProvideZeroProductOriginationCacheFactory(ZPODataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider,
      Provider<DataStorage> dataStorageProvider, Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ZeroProductOnboardingCache get() {
    // Both storages are resolved on every call, main storage first and then app preferences,
    // matching the module method's parameter order.
    return provideZeroProductOriginationCache(module, appScopeProvider.get(), cacheLifetimeProvider.get(), dataStorageProvider.get(), appPreferencesProvider.get());
  }

  public static ZPODataModule_ProvideZeroProductOriginationCacheFactory create(ZPODataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ZeroProductOriginationCacheLifetime> cacheLifetimeProvider,
      Provider<DataStorage> dataStorageProvider, Provider<DataStorage> appPreferencesProvider) {
    return new ZPODataModule_ProvideZeroProductOriginationCacheFactory(module, appScopeProvider, cacheLifetimeProvider, dataStorageProvider, appPreferencesProvider);
  }

  public static ZeroProductOnboardingCache provideZeroProductOriginationCache(ZPODataModule instance,
      CoroutineScope appScope, ZeroProductOriginationCacheLifetime cacheLifetime,
      DataStorage dataStorage, DataStorage appPreferences) {
    // A null from the module method becomes a NullPointerException here rather than a null cache.
    return Preconditions.checkNotNullFromProvides(instance.provideZeroProductOriginationCache(appScope, cacheLifetime, dataStorage, appPreferences));
  }
}
