/*
 * Provides a QrCodeInnovateService by resolving a ServiceFactory and a ServiceConfigDp2 from
 * providers when get() runs and passing them to the module's provideQrCodeInnovateService. Only
 * the module and the two providers are held; the service itself is not stored.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.service.QrCodeInnovateService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideQrCodeInnovateService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideQrCodeInnovateServiceFactory implements Factory<QrCodeInnovateService> {
  /**
   * Kept without a null check, so a null module fails with a NullPointerException once a service
   * is requested.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideQrCodeInnovateServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Java evaluates arguments left to right, so the service factory provider is called before the
   * configuration provider.
   */
  @Override
  public QrCodeInnovateService get() {
    return provideQrCodeInnovateService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideQrCodeInnovateServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideQrCodeInnovateServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Can be called with resolved values and no factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static QrCodeInnovateService provideQrCodeInnovateService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeInnovateService(serviceFactory, environmentConfiguration));
  }
}
