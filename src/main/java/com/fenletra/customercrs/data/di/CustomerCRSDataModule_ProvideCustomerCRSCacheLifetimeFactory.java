package com.fenletra.customercrs.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.customercrs.data.cache.CustomerCRSCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds CustomerCRSCacheLifetime from a coroutine scope, through the module's provide method.
 */
public final class CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory implements d_2<CustomerCRSCacheLifetime> {
  private final CustomerCRSDataModule module;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory(
      CustomerCRSDataModule module, h_2<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CustomerCRSCacheLifetime get() {
    // The scope provider is asked again on every call, so nothing is kept here between calls.
    return provideCustomerCRSCacheLifetime(module, coroutineScopeProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory create(
      CustomerCRSDataModule module, h_2<CoroutineScope> coroutineScopeProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSCacheLifetimeFactory(module, coroutineScopeProvider);
  }

  /**
   * The result always passes through g_2.f before it is returned.
   */
  public static CustomerCRSCacheLifetime provideCustomerCRSCacheLifetime(
      CustomerCRSDataModule instance, CoroutineScope coroutineScope) {
    return g_2.f(instance.provideCustomerCRSCacheLifetime(coroutineScope));
  }
}
