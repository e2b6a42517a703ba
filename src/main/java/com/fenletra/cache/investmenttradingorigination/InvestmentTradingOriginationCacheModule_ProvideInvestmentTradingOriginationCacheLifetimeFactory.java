/*
 * Supplies an InvestTradingOriginationCacheLifetime to a Dagger graph by passing a CoroutineScope
 * and the user login session lifetime to the module. Its output type is the lifetime argument that
 * the origination cache factory in this package takes. Construction is deferred: the constructor
 * and create() only store references, and get() resolves both inputs and calls the module.
 */
package com.fenletra.cache.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheLifetimeFactory implements Factory<InvestTradingOriginationCacheLifetime> {
  private final InvestmentTradingOriginationCacheModule module;

  /**
   * Scope handed to the module's lifetime method; its meaning for the lifetime is decided by the
   * module, not here.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Session lifetime the module builds the origination cache lifetime from.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheLifetimeFactory(
      InvestmentTradingOriginationCacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestTradingOriginationCacheLifetime get() {
    // On each call the scope is fetched first and then the session lifetime, both from their
    // providers, and the module method runs again.
    return provideInvestmentTradingOriginationCacheLifetime(module, coroutineScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheLifetimeFactory create(
      InvestmentTradingOriginationCacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestmentTradingOriginationCacheModule_ProvideInvestmentTradingOriginationCacheLifetimeFactory(module, coroutineScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InvestTradingOriginationCacheLifetime provideInvestmentTradingOriginationCacheLifetime(
      InvestmentTradingOriginationCacheModule instance, CoroutineScope coroutineScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // consumers never see a null lifetime.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentTradingOriginationCacheLifetime(coroutineScope, userLoginSessionLifetime));
  }
}
