package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.customer.CustomerDp2Service;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds CustomerDp2Service with the DP2 configuration. It is separate from the Helix-configured
 * CustomerService factory.
 */
public final class ServiceModule_ProvideCustomerDp2ServiceFactory
    implements d_2<CustomerDp2Service> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideCustomerDp2ServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerDp2Service get() {
    // The providers are queried on each call. Passing a Helix configuration here would not
    // compile, because the type is ServiceConfigDp2.
    return g_2.f(
        module.provideCustomerDp2Service(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCustomerDp2ServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCustomerDp2ServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCustomerDp2Service}. */
  public static CustomerDp2Service provideCustomerDp2Service(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Direct-value counterpart of get(), with the same argument order.
    return g_2.f(instance.provideCustomerDp2Service(
        serviceFactory, environmentConfiguration));
  }
}
