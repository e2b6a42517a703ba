/*
 * Produces an InvestingSimulatorCacheLifetime by passing a CoroutineScope from its provider to
 * InvestingSimulatorDataModule.provideInvestingSimulatorCacheLifetime. The same module object
 * serves every call, while the scope is requested anew each time get runs. Its result type is the
 * one the cache factory in this package asks its lifetime provider for.
 */
package com.fenletra.investingsimulator.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheLifetimeFactory implements Factory<InvestingSimulatorCacheLifetime> {
  private final InvestingSimulatorDataModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheLifetimeFactory(
      InvestingSimulatorDataModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public InvestingSimulatorCacheLifetime get() {
    // Callers holding a module and a scope can use the static method below and skip this provider
    // step.
    return provideInvestingSimulatorCacheLifetime(module, coroutineScopeProvider.get());
  }

  public static InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheLifetimeFactory create(
      InvestingSimulatorDataModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new InvestingSimulatorDataModule_ProvideInvestingSimulatorCacheLifetimeFactory(module, coroutineScopeProvider);
  }

  public static InvestingSimulatorCacheLifetime provideInvestingSimulatorCacheLifetime(
      InvestingSimulatorDataModule instance, CoroutineScope coroutineScope) {
    // A null lifetime from the module makes checkNotNull throw a NullPointerException; a non-null
    // one is returned as is.
    return Preconditions.checkNotNull(instance.provideInvestingSimulatorCacheLifetime(coroutineScope));
  }
}
