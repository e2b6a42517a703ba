/*
 * Routes creation of MerchantsCacheLifetime through
 * MerchantsDataModule.provideMerchantsCacheLifetime, passing the login session lifetime and a
 * coroutine scope. No dispatcher is passed, unlike the constructor path in
 * MerchantsCacheLifetime_Factory. The module is held as a plain reference, and the two
 * dependencies are Providers resolved on every get(). The static method also accepts ready objects
 * and turns a null return into an immediate failure.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory implements Factory<MerchantsCacheLifetime> {
  private final MerchantsDataModule module;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory(MerchantsDataModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MerchantsCacheLifetime get() {
    return provideMerchantsCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory create(
      MerchantsDataModule module, Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MerchantsDataModule_ProvideMerchantsCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static MerchantsCacheLifetime provideMerchantsCacheLifetime(MerchantsDataModule instance,
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope coroutineScope) {
    // A null from the module method raises NullPointerException here, so callers of get() never
    // receive a null lifetime.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
