/*
 * Supplies BusinessOverdraftFeaturesCacheLifetime for Dagger from the accounts
 * AccountsBalanceChangeLifetime and a CoroutineScope, and leaves construction to
 * BusinessOverdraftFeaturesModule. The factory stores the module and both providers. get() reads
 * the lifetime provider first, then the scope provider, and the static helper passes them to
 * provideBusinessOverdraftFeaturesCacheLifetime. Its product type is the lifetime parameter that
 * the features cache factory in this package requires.
 */
package com.fenletra.businessoverdraft.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheLifetimeFactory implements Factory<BusinessOverdraftFeaturesCacheLifetime> {
  private final BusinessOverdraftFeaturesModule module;

  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheLifetimeFactory(
      BusinessOverdraftFeaturesModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BusinessOverdraftFeaturesCacheLifetime get() {
    // The module, not this factory, decides how the balance-change lifetime and the scope combine.
    // Every call reads both providers again and calls the module again.
    return provideBusinessOverdraftFeaturesCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheLifetimeFactory create(
      BusinessOverdraftFeaturesModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static BusinessOverdraftFeaturesCacheLifetime provideBusinessOverdraftFeaturesCacheLifetime(
      BusinessOverdraftFeaturesModule module, AccountsBalanceChangeLifetime lifetime,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null, and otherwise returns the lifetime
    // as is.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessOverdraftFeaturesCacheLifetime(lifetime, coroutineScope));
  }
}
