/*
 * Produces CustomerCRSAemService instances by handing a ServiceFactory and a ServiceConfigDp2 to
 * CustomerCRSDataModule.provideCustomerCRSAemService. get() resolves both providers at call time
 * and delegates to the static provideCustomerCRSAemService. That static method can also be called
 * directly with arguments that are already resolved, skipping the providers.
 */
package com.fenletra.customercrs.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.service.CustomerCRSAemService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory implements Factory<CustomerCRSAemService> {
  /**
   * The module whose provideCustomerCRSAemService method actually builds the service; this class
   * adds no construction logic of its own.
   */
  private final CustomerCRSDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory(CustomerCRSDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * The service factory is resolved before the environment configuration because Java evaluates
   * arguments left to right; if the first provider throws, the second is never asked.
   */
  @Override
  public CustomerCRSAemService get() {
    return provideCustomerCRSAemService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory create(
      CustomerCRSDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSAemServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CustomerCRSAemService provideCustomerCRSAemService(CustomerCRSDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSAemService(serviceFactory, environmentConfiguration));
  }
}
