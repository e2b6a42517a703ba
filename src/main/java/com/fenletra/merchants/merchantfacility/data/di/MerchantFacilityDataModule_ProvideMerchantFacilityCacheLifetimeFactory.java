/*
 * Supplies MerchantFacilityCacheLifetime through the module's provideMerchantFacilityCacheLifetime
 * method, using a login session lifetime and a coroutine scope drawn from providers. Unlike the
 * constructor-based factory for the same type, this path passes no dispatcher, only the two values
 * the module method takes. get() resolves both on each call, and the static helper guards against
 * a null return.
 */
package com.fenletra.merchants.merchantfacility.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantFacilityDataModule_ProvideMerchantFacilityCacheLifetimeFactory implements Factory<MerchantFacilityCacheLifetime> {
  private final MerchantFacilityDataModule module;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MerchantFacilityDataModule_ProvideMerchantFacilityCacheLifetimeFactory(
      MerchantFacilityDataModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MerchantFacilityCacheLifetime get() {
    // The session lifetime is resolved before the scope. Nothing is memoized, so two get() calls
    // invoke the module method twice and may produce two lifetimes.
    return provideMerchantFacilityCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static MerchantFacilityDataModule_ProvideMerchantFacilityCacheLifetimeFactory create(
      MerchantFacilityDataModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MerchantFacilityDataModule_ProvideMerchantFacilityCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static MerchantFacilityCacheLifetime provideMerchantFacilityCacheLifetime(
      MerchantFacilityDataModule instance, UserLoginSessionLifetime userLoginSessionLifetime,
      CoroutineScope coroutineScope) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // lifetime reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantFacilityCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
