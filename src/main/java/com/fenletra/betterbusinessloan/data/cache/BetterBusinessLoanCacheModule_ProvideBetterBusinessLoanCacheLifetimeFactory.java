/*
 * Produces a BetterBusinessLoanCacheLifetime by delegating to the module's
 * provideBetterBusinessLoanCacheLifetime with a coroutine scope taken from a Provider. The
 * lifetime it returns is one of the two inputs the cache factory in the same package needs.
 */
package com.fenletra.betterbusinessloan.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheLifetimeFactory implements Factory<BetterBusinessLoanCacheLifetime> {
  private final BetterBusinessLoanCacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheLifetimeFactory(
      BetterBusinessLoanCacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BetterBusinessLoanCacheLifetime get() {
    // Each call fetches the scope afresh and calls the module again.
    return provideBetterBusinessLoanCacheLifetime(module, coroutineScopeProvider.get());
  }

  public static BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheLifetimeFactory create(
      BetterBusinessLoanCacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BetterBusinessLoanCacheModule_ProvideBetterBusinessLoanCacheLifetimeFactory(module, coroutineScopeProvider);
  }

  public static BetterBusinessLoanCacheLifetime provideBetterBusinessLoanCacheLifetime(
      BetterBusinessLoanCacheModule instance, CoroutineScope coroutineScope) {
    // A null from the module fails here with an exception rather than reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBetterBusinessLoanCacheLifetime(coroutineScope));
  }
}
