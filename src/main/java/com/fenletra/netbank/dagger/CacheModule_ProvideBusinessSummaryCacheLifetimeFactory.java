/*
 * Supplies the business summary cache lifetime, which the module builds from AuthTools, an
 * accounts balance-change lifetime and a coroutine scope. Its output is the lifetime argument of
 * CacheModule_ProvideBusinessCashFlowCacheFactory, so the monthly summary cache depends indirectly
 * on all three inputs. Both get() and the static helper pass the three values in the same order
 * and end in the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime;
import com.fenletra.netbank.utils.AuthTools;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBusinessSummaryCacheLifetimeFactory implements Factory<BusinessSummaryCacheLifetime> {
  private final CacheModule module;

  private final Provider<AuthTools> authToolsProvider;

  /**
   * Its value goes to the module as the second argument, between AuthTools and the scope.
   */
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Keeps only references here; none of the three providers is queried until get() runs.
   */
  public CacheModule_ProvideBusinessSummaryCacheLifetimeFactory(CacheModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BusinessSummaryCacheLifetime get() {
    // Providers are read left to right on each call, AuthTools first, then the balance-change
    // lifetime, then the scope, matching the module's parameter order.
    return provideBusinessSummaryCacheLifetime(module, authToolsProvider.get(), accountsBalanceChangeLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideBusinessSummaryCacheLifetimeFactory create(CacheModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideBusinessSummaryCacheLifetimeFactory(module, authToolsProvider, accountsBalanceChangeLifetimeProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that already hold the three dependencies get the lifetime without creating a
   * factory.
   */
  public static BusinessSummaryCacheLifetime provideBusinessSummaryCacheLifetime(CacheModule module,
      AuthTools authTools, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessSummaryCacheLifetime(authTools, accountsBalanceChangeLifetime, coroutineScope));
  }
}
