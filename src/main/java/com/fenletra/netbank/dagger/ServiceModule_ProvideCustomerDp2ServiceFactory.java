/*
 * Provides a CustomerDp2Service by resolving a ServiceFactory and a ServiceConfigDp2, then calling
 * ServiceModule.provideCustomerDp2Service with them. Construction and create do no resolving.
 * get() pulls both values on each call and rejects null from the module. The static method runs
 * the same checked call on values the caller already holds.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.customer.CustomerDp2Service;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideCustomerDp2ServiceFactory
    implements Factory<CustomerDp2Service> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This is the DP2 configuration, matching the DP2 service this factory returns, unlike the
   * Helix-configured CustomerService factory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideCustomerDp2ServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerDp2Service get() {
    // Resolution runs left to right, factory first, and stops at the first provider that throws.
    // Every get() reaches the module anew, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomerDp2Service(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCustomerDp2ServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCustomerDp2ServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCustomerDp2Service}. */
  public static CustomerDp2Service provideCustomerDp2Service(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // The same null check applies, without any provider lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerDp2Service(
        serviceFactory, environmentConfiguration));
  }
}
