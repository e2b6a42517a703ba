/*
 * Produces an AddressBookCache by delegating to AddressBookCacheModule.provideAddressBookCache.
 * The module instance is held directly, while the app CoroutineScope and UserLoginSessionLifetime
 * come from providers read on each get call. Every call to get therefore asks the module again.
 */
package com.fenletra.addressbook.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AddressBookCacheModule_ProvideAddressBookCacheFactory implements Factory<AddressBookCache> {
  /**
   * This fixed module instance does the actual construction through its provideAddressBookCache
   * method.
   */
  private final AddressBookCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public AddressBookCacheModule_ProvideAddressBookCacheFactory(AddressBookCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AddressBookCache get() {
    return provideAddressBookCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static AddressBookCacheModule_ProvideAddressBookCacheFactory create(
      AddressBookCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new AddressBookCacheModule_ProvideAddressBookCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AddressBookCache provideAddressBookCache(AddressBookCacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null cache. Otherwise the module's result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookCache(appScope, userLoginSessionLifetime));
  }
}
