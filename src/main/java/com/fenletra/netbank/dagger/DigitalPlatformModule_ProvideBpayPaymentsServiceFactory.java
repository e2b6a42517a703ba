package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideBpayPaymentsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideBpayPaymentsServiceFactory implements Factory<com.fenletra.netbank.data.services.payments.BpayPaymentsService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideBpayPaymentsServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.netbank.data.services.payments.BpayPaymentsService get() {
    return provideBpayPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideBpayPaymentsServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBpayPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.netbank.data.services.payments.BpayPaymentsService provideBpayPaymentsService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBpayPaymentsService(serviceFactory, environmentConfiguration));
  }
}
