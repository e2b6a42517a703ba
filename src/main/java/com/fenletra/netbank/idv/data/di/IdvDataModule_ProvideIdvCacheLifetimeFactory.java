/*
 * Supplies an IdvCacheLifetime by calling provideIdvCacheLifetime on the IdvDataModule instance
 * with a CoroutineScope and a CoroutinesDispatcherProvider taken from their providers. Its output
 * is the type that IdvDataModule_ProvideIdvCacheFactory takes as its cache lifetime dependency.
 */
package com.fenletra.netbank.idv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class IdvDataModule_ProvideIdvCacheLifetimeFactory implements Factory<IdvCacheLifetime> {
  private final IdvDataModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public IdvDataModule_ProvideIdvCacheLifetimeFactory(IdvDataModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IdvCacheLifetime get() {
    // Both providers are read on each get(), the scope first and then the dispatcher, and their
    // values go straight into the module method.
    return provideIdvCacheLifetime(module, coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static IdvDataModule_ProvideIdvCacheLifetimeFactory create(IdvDataModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new IdvDataModule_ProvideIdvCacheLifetimeFactory(module, coroutineScopeProvider, dispatcherProvider);
  }

  public static IdvCacheLifetime provideIdvCacheLifetime(IdvDataModule instance,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider dispatcher) {
    // A null from the module method fails with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIdvCacheLifetime(coroutineScope, dispatcher));
  }
}
