package com.fenletra.merchants.legacymerchants.data.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds MerchantsCacheLifetime by calling its constructor directly;
 * MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory also makes the same type, but through a
 * module method and without a dispatcher.
 */
public final class MerchantsCacheLifetime_Factory implements d_2<MerchantsCacheLifetime> {
  private final h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final h_2<CoroutineScope> scopeProvider;

  private final h_2<CoroutineDispatcher> dispatcherProvider;

  public MerchantsCacheLifetime_Factory(h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> scopeProvider, h_2<CoroutineDispatcher> dispatcherProvider) {
    // Keeping the providers unresolved delays creating the scope and dispatcher until get runs.
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MerchantsCacheLifetime get() {
    // Arguments go in constructor order: session lifetime, scope, then dispatcher.
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static MerchantsCacheLifetime_Factory create(
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> scopeProvider,
      h_2<CoroutineDispatcher> dispatcherProvider) {
    return new MerchantsCacheLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  public static MerchantsCacheLifetime newInstance(UserLoginSessionLifetime userLoginSessionLifetime,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new MerchantsCacheLifetime(userLoginSessionLifetime, scope, dispatcher);
  }
}
