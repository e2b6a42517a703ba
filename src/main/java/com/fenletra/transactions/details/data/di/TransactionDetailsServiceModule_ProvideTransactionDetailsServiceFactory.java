/*
 * Supplies TransactionDetailsService instances through the Dagger Factory interface by handing the
 * work to the module's provideTransactionDetailsService method. Each get() call asks both
 * providers for their current values, passes them with the stored module to the static provider
 * method, and rejects a null result. The static create method builds a reusable factory, and the
 * static provider method lets callers build a service directly without one.
 */
package com.fenletra.transactions.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.transactions.details.data.service.TransactionDetailsService;

/**
 * Providing the dp2 APIs.
 */
public final class TransactionDetailsServiceModule_ProvideTransactionDetailsServiceFactory implements Factory<TransactionDetailsService> {
  /**
   * Module whose provideTransactionDetailsService method does the actual construction; this class
   * only forwards to it.
   */
  private final TransactionDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TransactionDetailsServiceModule_ProvideTransactionDetailsServiceFactory(TransactionDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Dependencies are resolved at call time, not at construction, so neither provider is queried
   * until a service is requested; nothing is cached here, so every call runs the module method
   * again.
   */
  @Override
  public TransactionDetailsService get() {
    return provideTransactionDetailsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TransactionDetailsServiceModule_ProvideTransactionDetailsServiceFactory create(TransactionDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TransactionDetailsServiceModule_ProvideTransactionDetailsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransactionDetailsService provideTransactionDetailsService(TransactionDetailsServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never hands a null service to its consumer.
    return Preconditions.checkNotNullFromProvides(module.provideTransactionDetailsService(serviceFactory, environmentConfiguration));
  }
}
