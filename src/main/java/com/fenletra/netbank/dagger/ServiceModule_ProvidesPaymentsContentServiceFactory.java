/*
 * Supplies a PaymentsContentService by asking ServiceModule to build one from a ServiceFactory and
 * a ServiceConfigHelix. The constructor only stores the module and the two providers, and nothing
 * is resolved until get() runs. get() pulls both dependencies and hands them to the static
 * providesPaymentsContentService. That method calls the module and refuses a null result, so a
 * caller gets either a service or an exception.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.PaymentsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesPaymentsContentServiceFactory implements Factory<PaymentsContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesPaymentsContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Every call resolves both providers again and asks the module again, so this factory keeps no
   * instance between calls.
   */
  @Override
  public PaymentsContentService get() {
    return providesPaymentsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesPaymentsContentServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesPaymentsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Needs no factory instance; Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static PaymentsContentService providesPaymentsContentService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesPaymentsContentService(serviceFactory, environmentConfiguration));
  }
}
