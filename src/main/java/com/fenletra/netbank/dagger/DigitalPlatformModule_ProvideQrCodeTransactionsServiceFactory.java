/*
 * Supplies a QrCodeTransactionsService by delegating to
 * DigitalPlatformModule.provideQrCodeTransactionsService. On each get(), the factory first asks
 * its two providers for a ServiceFactory and a ServiceConfigDp2. It then passes those values and
 * the stored module to the static provideQrCodeTransactionsService. That static method forwards
 * the call and checks the result for null. This class keeps no copy of the service, so every get()
 * reaches the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.service.QrCodeTransactionsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideQrCodeTransactionsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideQrCodeTransactionsServiceFactory implements Factory<QrCodeTransactionsService> {
  private final DigitalPlatformModule module;

  /**
   * This provider is read on each get() rather than at construction, so the module receives
   * whatever ServiceFactory the provider returns at that moment.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideQrCodeTransactionsServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public QrCodeTransactionsService get() {
    return provideQrCodeTransactionsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideQrCodeTransactionsServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideQrCodeTransactionsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException, so a null service never
   * reaches an injection site.
   */
  public static QrCodeTransactionsService provideQrCodeTransactionsService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeTransactionsService(serviceFactory, environmentConfiguration));
  }
}
