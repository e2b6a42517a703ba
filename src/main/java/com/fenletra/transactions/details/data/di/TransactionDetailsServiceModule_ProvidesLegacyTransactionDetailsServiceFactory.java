/*
 * Supplies LegacyTransactionDetailsService instances through the Dagger Factory interface by
 * calling the module's providesLegacyTransactionDetailsService method. On each get() call it asks
 * the ServiceFactory and ServiceConfigDpInFol providers for their current values and passes them,
 * with the stored module, to the static provider method, which rejects a null result. The create
 * method gives a reusable factory, while the static provider method builds a service directly from
 * values the caller already holds.
 */
package com.fenletra.transactions.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpInFol;
import com.fenletra.transactions.details.data.service.LegacyTransactionDetailsService;

/**
 * Providing the in fol APIs.
 */
public final class TransactionDetailsServiceModule_ProvidesLegacyTransactionDetailsServiceFactory implements Factory<LegacyTransactionDetailsService> {
  /**
   * Module whose providesLegacyTransactionDetailsService method holds the construction logic; this
   * class only forwards arguments to it.
   */
  private final TransactionDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Carries the ServiceConfigDpInFol configuration rather than the ServiceConfigDp2 type used by
   * the non-legacy service.
   */
  private final Provider<ServiceConfigDpInFol> environmentConfigurationProvider;

  public TransactionDetailsServiceModule_ProvidesLegacyTransactionDetailsServiceFactory(TransactionDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Both providers are queried on every call and the result is not stored, so each call runs the
   * module method again.
   */
  @Override
  public LegacyTransactionDetailsService get() {
    return providesLegacyTransactionDetailsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TransactionDetailsServiceModule_ProvidesLegacyTransactionDetailsServiceFactory create(TransactionDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    return new TransactionDetailsServiceModule_ProvidesLegacyTransactionDetailsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static LegacyTransactionDetailsService providesLegacyTransactionDetailsService(TransactionDetailsServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDpInFol environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // stops a null legacy service from reaching its consumer.
    return Preconditions.checkNotNullFromProvides(module.providesLegacyTransactionDetailsService(serviceFactory, environmentConfiguration));
  }
}
