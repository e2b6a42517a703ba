/*
 * Supplies the PurchasesCache binding from a coroutine scope and an AccountsBalanceChangeLifetime,
 * delegating construction to PurchaseModule.providesPurchasesCache. get() pulls both values from
 * their providers at call time and forwards them with the held module to the static method, which
 * rejects a null cache. A new cache is requested from the module on every call unless the binding
 * that uses this factory is scoped.
 */
package com.fenletra.buynowpaylater.purchasetab.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.buynowpaylater.purchasetab.data.cache.PurchasesCache;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseModule_ProvidesPurchasesCacheFactory implements Factory<PurchasesCache> {
  private final PurchaseModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  public PurchaseModule_ProvidesPurchasesCacheFactory(PurchaseModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public PurchasesCache get() {
    // The scope is resolved first and then the lifetime, the same order as the module method's
    // parameters.
    return providesPurchasesCache(module, coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static PurchaseModule_ProvidesPurchasesCacheFactory create(PurchaseModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    return new PurchaseModule_ProvidesPurchasesCacheFactory(module, coroutineScopeProvider, lifetimeProvider);
  }

  public static PurchasesCache providesPurchasesCache(PurchaseModule module,
      CoroutineScope coroutineScope, AccountsBalanceChangeLifetime lifetime) {
    // This static entry point lets a caller pass ready values without a factory instance.
    return Preconditions.checkNotNullFromProvides(module.providesPurchasesCache(coroutineScope, lifetime));
  }
}
