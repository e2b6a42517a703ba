/*
 * Creates a BpayPaymentsService through the module's provider method, feeding it a ServiceFactory
 * and a ServiceConfigDp2. On each get(), both providers are read once. Their values go, with the
 * module, to the static method, which refuses a null service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.BpayPaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideBpayPaymentsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideBpayPaymentsServiceFactory implements Factory<BpayPaymentsService> {
  private final DigitalPlatformModule module;

  /**
   * Read once per get() call; the ServiceFactory it yields is the first value handed to the
   * module.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideBpayPaymentsServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BpayPaymentsService get() {
    return provideBpayPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Does the same as the public constructor; it takes the providers themselves, not their values,
   * so resolution waits until get().
   */
  public static DigitalPlatformModule_ProvideBpayPaymentsServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBpayPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides returns the service unchanged when it is non-null and throws a
   * NullPointerException otherwise.
   */
  public static BpayPaymentsService provideBpayPaymentsService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBpayPaymentsService(serviceFactory, environmentConfiguration));
  }
}
