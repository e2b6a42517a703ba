/*
 * Wraps the module's providePaymentMandatesService as a Factory of PaymentMandatesService. A
 * ServiceFactory and a ServiceConfigDp2 are resolved only when get() is called and are then passed
 * in.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.data.service.PaymentMandatesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePaymentMandatesService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePaymentMandatesServiceFactory implements Factory<PaymentMandatesService> {
  /**
   * No null check is made here, so a null module fails with a NullPointerException when the
   * service is requested.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePaymentMandatesServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Delegates through the static method so that the null check applies on this path too; both
   * providers are queried anew on every call.
   */
  @Override
  public PaymentMandatesService get() {
    return providePaymentMandatesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static alternative to new, taking the same arguments.
   */
  public static DigitalPlatformModule_ProvidePaymentMandatesServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePaymentMandatesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Returns the module result unchanged when it is non-null; otherwise checkNotNullFromProvides
   * throws a NullPointerException.
   */
  public static PaymentMandatesService providePaymentMandatesService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMandatesService(serviceFactory, environmentConfiguration));
  }
}
