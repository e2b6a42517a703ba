/*
 * Supplies a PaymentsService by resolving a ServiceFactory and a ServiceConfigDp2 from providers
 * and passing them to the module's providePaymentsService. The result is returned after a null
 * check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.PaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePaymentsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePaymentsServiceFactory implements Factory<PaymentsService> {
  private final DigitalPlatformModule module;

  /**
   * Resolved on each call in get(), so the ServiceFactory used is whatever that provider returns
   * at request time.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePaymentsServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Calls the service factory provider first, then the configuration provider, then delegates;
   * nothing is cached.
   */
  @Override
  public PaymentsService get() {
    return providePaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers stay unresolved.
   */
  public static DigitalPlatformModule_ProvidePaymentsServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module yields null.
   */
  public static PaymentsService providePaymentsService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsService(serviceFactory, environmentConfiguration));
  }
}
