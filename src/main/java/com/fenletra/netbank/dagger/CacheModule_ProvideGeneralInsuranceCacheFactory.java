/*
 * Provides a GeneralInsuranceCache by pulling a coroutine scope and a UserLoginSessionLifetime
 * from providers and forwarding them to CacheModule.provideGeneralInsuranceCache. Construction
 * through create only records the module and the providers. Each get resolves the values and calls
 * the static provide method, which makes the module call and enforces a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.insurance.data.cache.GeneralInsuranceCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideGeneralInsuranceCacheFactory implements Factory<GeneralInsuranceCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Holds the lifetime's provider; the lifetime itself is fetched only inside get.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideGeneralInsuranceCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public GeneralInsuranceCache get() {
    // Both providers are consulted on every call, the scope first, and the module method runs once
    // per call; this factory does no memoisation.
    return provideGeneralInsuranceCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideGeneralInsuranceCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideGeneralInsuranceCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static GeneralInsuranceCache provideGeneralInsuranceCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // If the module yields null, checkNotNull throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGeneralInsuranceCache(appScope, userLoginSessionLifetime));
  }
}
