/*
 * Produces an InterestRateInformationService by resolving a ServiceFactory and a
 * ServiceConfigDp2Cache, then calling the module's provideInterestRateInformationService with
 * both. Unlike most factories alongside it, it takes the ServiceConfigDp2Cache type, so a binding
 * for that type has to exist.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

/**
 * Factory for DigitalPlatformModule.provideInterestRateInformationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideInterestRateInformationServiceFactory implements Factory<InterestRateInformationService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigDp2Cache rather than ServiceConfigDp2, so a provider of the other
   * configuration type will not compile here.
   */
  private final Provider<ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideInterestRateInformationServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Evaluates the service factory first and the configuration second, then delegates; each call
   * resolves both anew.
   */
  @Override
  public InterestRateInformationService get() {
    return provideInterestRateInformationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved at creation time.
   */
  public static DigitalPlatformModule_ProvideInterestRateInformationServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideInterestRateInformationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null return from the module with a NullPointerException.
   */
  public static InterestRateInformationService provideInterestRateInformationService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2Cache environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestRateInformationService(serviceFactory, environmentConfiguration));
  }
}
