/*
 * Produces an IMTMobileFxRateService by resolving a ServiceFactory and a ServiceConfigDp2 from
 * their providers and passing both to the module's matching method. Nothing is cached here, so
 * each get() yields whatever that method returns on that call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideIMTMobileFxRateService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideIMTMobileFxRateServiceFactory implements Factory<IMTMobileFxRateService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideIMTMobileFxRateServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves the service factory before the configuration, because Java evaluates arguments left
   * to right, then delegates to the static method below.
   */
  @Override
  public IMTMobileFxRateService get() {
    return provideIMTMobileFxRateService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static shorthand for the constructor; the providers are stored unresolved.
   */
  public static DigitalPlatformModule_ProvideIMTMobileFxRateServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideIMTMobileFxRateServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable without a factory instance when the inputs are already resolved.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * service is not handed on.
   */
  public static IMTMobileFxRateService provideIMTMobileFxRateService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMTMobileFxRateService(serviceFactory, environmentConfiguration));
  }
}
