/*
 * Supplies a LinkedTransferService by calling the module's provideLinkedTransferPaymentService
 * with a ServiceFactory and a ServiceConfigDp2 taken from providers at call time. The binding is
 * made by the returned type, while the module method's name also carries the word Payment.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.LinkedTransferService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideLinkedTransferPaymentService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideLinkedTransferPaymentServiceFactory implements Factory<LinkedTransferService> {
  /**
   * Stored unchecked, so a null module only fails when get() or the static method dereferences it.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideLinkedTransferPaymentServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * No result is kept between calls, so each get() call invokes the module method again.
   */
  @Override
  public LinkedTransferService get() {
    return provideLinkedTransferPaymentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Keeps the providers unresolved until get().
   */
  public static DigitalPlatformModule_ProvideLinkedTransferPaymentServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideLinkedTransferPaymentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static form for callers holding resolved arguments; a null result raises a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static LinkedTransferService provideLinkedTransferPaymentService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkedTransferPaymentService(serviceFactory, environmentConfiguration));
  }
}
