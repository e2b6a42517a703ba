/*
 * Provides InvestmentStatementsCache objects to Dagger by calling
 * provideInvestmentStatementsContentCache on a stored InvestmentStatementsCacheModule. The
 * CoroutineScope and UserLoginSessionLifetime inputs are held as providers, so they are resolved
 * at request time rather than when the factory is built. The static create method builds the
 * factory, and the static provision method runs the module call with a null check.
 */
package com.fenletra.cache.investmentstatements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentStatementsCacheModule_ProvideInvestmentStatementsContentCacheFactory implements Factory<InvestmentStatementsCache> {
  private final InvestmentStatementsCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Queried after the scope provider on each get(), since arguments are evaluated left to right.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestmentStatementsCacheModule_ProvideInvestmentStatementsContentCacheFactory(
      InvestmentStatementsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestmentStatementsCache get() {
    // Repeated calls run the module method again, so any sharing of one cache instance is decided
    // there.
    return provideInvestmentStatementsContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static InvestmentStatementsCacheModule_ProvideInvestmentStatementsContentCacheFactory create(
      InvestmentStatementsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestmentStatementsCacheModule_ProvideInvestmentStatementsContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InvestmentStatementsCache provideInvestmentStatementsContentCache(
      InvestmentStatementsCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentStatementsContentCache(appScope, userLoginSessionLifetime));
  }
}
