package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies MerchantsCacheLifetime through the module method, unlike
 * MerchantsCacheLifetime_Factory, which calls the constructor and also takes a dispatcher.
 */
public final class MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory implements d_2<MerchantsCacheLifetime> {
  private final MerchantsDataModule module;

  private final h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  public MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory(MerchantsDataModule module,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MerchantsCacheLifetime get() {
    // The session lifetime and scope providers are resolved on every get.
    return provideMerchantsCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory create(
      MerchantsDataModule module, h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> coroutineScopeProvider) {
    return new MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static MerchantsCacheLifetime provideMerchantsCacheLifetime(MerchantsDataModule instance,
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope coroutineScope) {
    // The module's result is passed through g_2.f before it is returned, so the module method must
    // always produce a value for it.
    return g_2.f(instance.provideMerchantsCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
