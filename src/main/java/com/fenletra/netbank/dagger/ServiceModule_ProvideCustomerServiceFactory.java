/*
 * Supplies a CustomerService from a ServiceFactory and a Helix configuration through
 * ServiceModule.provideCustomerService. The constructor and create only store the module and
 * providers. get() resolves both inputs every time and refuses a null result. The static method
 * performs the same checked module call with resolved values.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.customer.CustomerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvideCustomerServiceFactory
    implements Factory<CustomerService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This takes a ServiceConfigHelix, whereas the CustomerDp2Service factory takes a DP2
   * configuration.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideCustomerServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CustomerService get() {
    // The factory is resolved before the configuration, and a throwing provider prevents the
    // module call. Nothing is retained between calls, and null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomerService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCustomerServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCustomerServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCustomerService}. */
  public static CustomerService provideCustomerService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Provider lookups are skipped here; only the module call and null check remain.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerService(serviceFactory, environmentConfiguration));
  }
}
