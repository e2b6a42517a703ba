/*
 * Supplies an AccountDetailFeaturesCache by handing an application CoroutineScope and an
 * AccountDetailFeaturesCacheLifetime to a method on AccountDetailsFeaturesModule. The get method
 * resolves both providers, then goes through the static helper, which rejects a null result from
 * the module. Because the lifetime is itself injected, the cache can only be built once a lifetime
 * instance can be supplied.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache;
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheFactory implements Factory<AccountDetailFeaturesCache> {
  /**
   * The module is kept as a plain reference rather than behind a provider, so every cache this
   * factory builds comes from the same module instance.
   */
  private final AccountDetailsFeaturesModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AccountDetailFeaturesCacheLifetime> accountDetailFeaturesCacheLifetimeProvider;

  public AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheFactory(
      AccountDetailsFeaturesModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<AccountDetailFeaturesCacheLifetime> accountDetailFeaturesCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.accountDetailFeaturesCacheLifetimeProvider = accountDetailFeaturesCacheLifetimeProvider;
  }

  @Override
  public AccountDetailFeaturesCache get() {
    // The scope and the lifetime are fetched fresh on each call, in the module method's parameter
    // order.
    return provideAccountDetailFeaturesCache(module, appScopeProvider.get(), accountDetailFeaturesCacheLifetimeProvider.get());
  }

  public static AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheFactory create(
      AccountDetailsFeaturesModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<AccountDetailFeaturesCacheLifetime> accountDetailFeaturesCacheLifetimeProvider) {
    return new AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesCacheFactory(module, appScopeProvider, accountDetailFeaturesCacheLifetimeProvider);
  }

  public static AccountDetailFeaturesCache provideAccountDetailFeaturesCache(
      AccountDetailsFeaturesModule instance,
      CoroutineScope appScope,
      AccountDetailFeaturesCacheLifetime accountDetailFeaturesCacheLifetime) {
    // Preconditions.checkNotNull throws if the module returns null, so a misbehaving provider
    // method fails here instead of passing a null cache into the graph.
    return Preconditions.checkNotNull(instance.provideAccountDetailFeaturesCache(appScope, accountDetailFeaturesCacheLifetime));
  }
}
