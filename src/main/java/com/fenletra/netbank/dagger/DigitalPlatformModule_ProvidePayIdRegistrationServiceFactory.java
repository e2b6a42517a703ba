/*
 * Provides a PayIdPaymentsService through the module method providePayIdRegistrationService, whose
 * name differs from the type it returns. A ServiceFactory and a ServiceConfigDp2 are taken from
 * providers at each get() and passed to that method, and its result is null-checked before it is
 * returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.PayIdPaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePayIdRegistrationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePayIdRegistrationServiceFactory implements Factory<PayIdPaymentsService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Expected to yield a ServiceConfigDp2, the second argument of the module method.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePayIdRegistrationServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Nothing is memoised here, so whether two calls share one service depends on the module and any
   * outer scope.
   */
  @Override
  public PayIdPaymentsService get() {
    return providePayIdRegistrationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Builds the factory without resolving either provider.
   */
  public static DigitalPlatformModule_ProvidePayIdRegistrationServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePayIdRegistrationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null return becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static PayIdPaymentsService providePayIdRegistrationService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePayIdRegistrationService(serviceFactory, environmentConfiguration));
  }
}
