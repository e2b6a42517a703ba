/*
 * Supplies an InvestmentTradingContentCache to a Dagger graph. It resolves an application
 * CoroutineScope and a UserLoginSessionLifetime from their providers and hands both to the
 * module's provide method. The instance get() and the static helper both end in that one method,
 * so they share the same null check.
 */
package com.fenletra.cache.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentTradingCacheModule_ProvideInvestmentTradingContentCacheFactory implements Factory<InvestmentTradingContentCache> {
  /**
   * Module instance that builds the cache; create() and the constructor only store it and the
   * providers, and nothing is resolved until get().
   */
  private final InvestmentTradingCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestmentTradingCacheModule_ProvideInvestmentTradingContentCacheFactory(
      InvestmentTradingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestmentTradingContentCache get() {
    // Scope is fetched before lifetime because Java evaluates arguments left to right. Each call
    // runs the module method again, since nothing here caches the result.
    return provideInvestmentTradingContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static InvestmentTradingCacheModule_ProvideInvestmentTradingContentCacheFactory create(
      InvestmentTradingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestmentTradingCacheModule_ProvideInvestmentTradingContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InvestmentTradingContentCache provideInvestmentTradingContentCache(
      InvestmentTradingCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null cache.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentTradingContentCache(appScope, userLoginSessionLifetime));
  }
}
