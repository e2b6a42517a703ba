package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.customer.CustomerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Builds CustomerService with the Helix configuration. Its DP2 counterpart is built by a separate
 * factory.
 */
public final class ServiceModule_ProvideCustomerServiceFactory
    implements d_2<CustomerService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideCustomerServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerService get() {
    // Both providers are resolved on every get(). The result is whatever the module method
    // returns, wrapped by g_2.f.
    return g_2.f(
        module.provideCustomerService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCustomerServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCustomerServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCustomerService}. */
  public static CustomerService provideCustomerService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Static form of get() for callers that already hold both values.
    return g_2.f(instance.provideCustomerService(serviceFactory, environmentConfiguration));
  }
}
