package com.fenletra.customercrs.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.customercrs.data.service.CustomerCRSAemService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds CustomerCRSAemService by handing the service factory and the ServiceConfigDp2
 * configuration to the module's own provide method.
 */
public final class CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory implements d_2<CustomerCRSAemService> {
  private final CustomerCRSDataModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory(CustomerCRSDataModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerCRSAemService get() {
    // Both providers are asked again on every call, so each call can see a different service
    // factory or configuration if they return new objects.
    return provideCustomerCRSAemService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory create(
      CustomerCRSDataModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The module's method builds the service; its result always passes through g_2.f before it is
   * returned.
   */
  public static CustomerCRSAemService provideCustomerCRSAemService(CustomerCRSDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideCustomerCRSAemService(serviceFactory, environmentConfiguration));
  }
}
