/*
 * Supplies CustomerCRSCacheLifetime by handing a CoroutineScope to
 * CustomerCRSDataModule.provideCustomerCRSCacheLifetime; that scope is the only injected input of
 * this factory.
 */
package com.fenletra.customercrs.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.cache.CustomerCRSCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory implements Factory<CustomerCRSCacheLifetime> {
  private final CustomerCRSDataModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory(
      CustomerCRSDataModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * The scope is fetched from its provider on every get(), so each call runs the module method
   * again with whatever scope the provider returns.
   */
  @Override
  public CustomerCRSCacheLifetime get() {
    return provideCustomerCRSCacheLifetime(module, coroutineScopeProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory create(
      CustomerCRSDataModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory(module, coroutineScopeProvider);
  }

  public static CustomerCRSCacheLifetime provideCustomerCRSCacheLifetime(
      CustomerCRSDataModule instance, CoroutineScope coroutineScope) {
    // If the module method returns null, a NullPointerException is thrown instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSCacheLifetime(coroutineScope));
  }
}
