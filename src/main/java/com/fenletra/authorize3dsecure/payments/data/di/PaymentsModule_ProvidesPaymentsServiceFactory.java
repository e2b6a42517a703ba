/*
 * Supplies the PaymentsService binding for Dagger through the providesPaymentsService method of
 * PaymentsModule, given a ServiceFactory and a ServiceConfigDhp. create fixes the module object,
 * and each get resolves both dependencies from their providers, calls the module and null-checks
 * the result. In structure it mirrors the content-service factory, differing only in the service
 * type and the configuration type.
 */
package com.fenletra.authorize3dsecure.payments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.data.service.PaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * The factory keeps no result, so each get yields whatever the module method returns on that call.
 */
public final class PaymentsModule_ProvidesPaymentsServiceFactory implements Factory<PaymentsService> {
  private final PaymentsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public PaymentsModule_ProvidesPaymentsServiceFactory(PaymentsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PaymentsService get() {
    // Dependencies are fetched in parameter order, the service factory first and then the
    // configuration.
    return providesPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PaymentsModule_ProvidesPaymentsServiceFactory create(PaymentsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new PaymentsModule_ProvidesPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PaymentsService providesPaymentsService(PaymentsModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // Guards against a null value from the module's provider method.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsService(serviceFactory, environmentConfiguration));
  }
}
