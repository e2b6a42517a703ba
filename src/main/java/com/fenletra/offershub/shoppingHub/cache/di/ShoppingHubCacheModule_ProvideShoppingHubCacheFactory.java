/*
 * Wires ShoppingHubCache into Dagger by delegating to
 * ShoppingHubCacheModule.provideShoppingHubCache. The factory keeps the module plus four
 * providers. Each get call resolves all four dependencies and passes them, with the module, to the
 * static provideShoppingHubCache, which rejects a null result. The constructor and create both
 * only store references, so nothing is resolved before get.
 */
package com.fenletra.offershub.shoppinghub.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.RxSharedPreferenceStorage;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ShoppingHubCacheModule_ProvideShoppingHubCacheFactory implements Factory<ShoppingHubCache> {
  private final ShoppingHubCacheModule module;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public ShoppingHubCacheModule_ProvideShoppingHubCacheFactory(ShoppingHubCacheModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.rxSharedPreferenceStorageProvider = rxSharedPreferenceStorageProvider;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public ShoppingHubCache get() {
    // Java evaluates the arguments left to right, so dataStorage is resolved first and the session
    // lifetime last. Nothing in this factory keeps the returned cache between calls.
    return provideShoppingHubCache(module, dataStorageProvider.get(), rxSharedPreferenceStorageProvider.get(), appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static ShoppingHubCacheModule_ProvideShoppingHubCacheFactory create(
      ShoppingHubCacheModule module, Provider<DataStorage> dataStorageProvider,
      Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new ShoppingHubCacheModule_ProvideShoppingHubCacheFactory(module, dataStorageProvider, rxSharedPreferenceStorageProvider, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the cache without a
   * factory instance or providers.
   */
  public static ShoppingHubCache provideShoppingHubCache(ShoppingHubCacheModule module,
      DataStorage dataStorage, RxSharedPreferenceStorage rxSharedPreferenceStorage,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this path never hands out a null cache.
    return Preconditions.checkNotNullFromProvides(module.provideShoppingHubCache(dataStorage, rxSharedPreferenceStorage, appScope, userLoginSessionLifetime));
  }
}
