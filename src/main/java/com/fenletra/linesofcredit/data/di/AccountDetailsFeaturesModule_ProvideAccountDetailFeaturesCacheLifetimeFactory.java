/*
 * Produces an AccountDetailFeaturesCacheLifetime by passing an AccountsBalanceChangeLifetime and a
 * CoroutineScope to AccountDetailsFeaturesModule. Each get call pulls both values from their
 * providers and goes through a static helper that refuses a null result. The balance-change
 * lifetime is the only input this cache lifetime receives from the accounts side.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheLifetimeFactory implements Factory<AccountDetailFeaturesCacheLifetime> {
  private final AccountDetailsFeaturesModule module;

  /**
   * This dependency is typed by an interface from the accounts package, so this factory links the
   * lines-of-credit cache lifetime to that interface.
   */
  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheLifetimeFactory(
      AccountDetailsFeaturesModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AccountDetailFeaturesCacheLifetime get() {
    // No instance is reused here: each call asks both providers again and builds whatever the
    // module method returns.
    return provideAccountDetailFeaturesCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheLifetimeFactory create(
      AccountDetailsFeaturesModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static AccountDetailFeaturesCacheLifetime provideAccountDetailFeaturesCacheLifetime(
      AccountDetailsFeaturesModule instance, AccountsBalanceChangeLifetime lifetime,
      CoroutineScope coroutineScope) {
    // If the module returns null, checkNotNull throws immediately.
    return Preconditions.checkNotNull(instance.provideAccountDetailFeaturesCacheLifetime(lifetime, coroutineScope));
  }
}
