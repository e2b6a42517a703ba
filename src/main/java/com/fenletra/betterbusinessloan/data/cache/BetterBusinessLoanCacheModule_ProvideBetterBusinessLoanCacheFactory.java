/*
 * Obtains the BetterBusinessLoanCache binding by calling the module's
 * provideBetterBusinessLoanCache method with an application coroutine scope and a
 * BetterBusinessLoanCacheLifetime. get resolves both providers at call time, and the static
 * provide method rejects a null result from the module through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.betterbusinessloan.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheFactory implements Factory<BetterBusinessLoanCache> {
  /**
   * The module instance is held directly, not through a Provider, because the binding method is an
   * instance method called on it.
   */
  private final BetterBusinessLoanCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider;

  public BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheFactory(
      BetterBusinessLoanCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessLoanCacheLifetimeProvider = businessLoanCacheLifetimeProvider;
  }

  @Override
  public BetterBusinessLoanCache get() {
    // The scope is resolved before the lifetime, and both go to the module in that order.
    return provideBetterBusinessLoanCache(module, appScopeProvider.get(), businessLoanCacheLifetimeProvider.get());
  }

  public static BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheFactory create(
      BetterBusinessLoanCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    return new BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheFactory(module, appScopeProvider, businessLoanCacheLifetimeProvider);
  }

  public static BetterBusinessLoanCache provideBetterBusinessLoanCache(
      BetterBusinessLoanCacheModule instance, CoroutineScope appScope, BetterBusinessLoanCacheLifetime businessLoanCacheLifetime) {
    // A module method that returns null raises an exception here instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBetterBusinessLoanCache(appScope, businessLoanCacheLifetime));
  }
}
