/*
 * Supplies the UniversalSearchCache by delegating to
 * UniversalSearchDataModule.provideUniversalSearchCache. get() resolves data storage, app scope
 * and session lifetime from their providers, then the static provideUniversalSearchCache calls the
 * module method and rejects a null result. Unlike a constructor-based factory, it needs the module
 * object itself, because the provide method is an instance method.
 */
package com.fenletra.universalsearch.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.UserLoginSessionLifetime;
import com.fenletra.universalsearch.data.cache.UniversalSearchCache;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class UniversalSearchDataModule_ProvideUniversalSearchCacheFactory implements Factory<UniversalSearchCache> {
  /**
   * Module object whose instance method builds the cache; it is passed in through create() or the
   * constructor and used on every get().
   */
  private final UniversalSearchDataModule module;

  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public UniversalSearchDataModule_ProvideUniversalSearchCacheFactory(
      UniversalSearchDataModule module, Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public UniversalSearchCache get() {
    return provideUniversalSearchCache(module, dataStorageProvider.get(), appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static UniversalSearchDataModule_ProvideUniversalSearchCacheFactory create(
      UniversalSearchDataModule module, Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new UniversalSearchDataModule_ProvideUniversalSearchCacheFactory(module, dataStorageProvider, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static UniversalSearchCache provideUniversalSearchCache(UniversalSearchDataModule instance,
      DataStorageV2 dataStorage, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a null cache fails here instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalSearchCache(dataStorage, appScope, userLoginSessionLifetime));
  }
}
