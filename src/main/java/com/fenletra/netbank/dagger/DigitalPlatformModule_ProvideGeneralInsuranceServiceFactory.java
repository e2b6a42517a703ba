/*
 * Builds a GeneralInsuranceService through the module, passing it a ServiceFactory and a
 * ServiceConfigDhp. The configuration argument is a ServiceConfigDhp, so the graph must bind that
 * type for this factory to be usable. Each get() resolves both providers and delegates to the
 * static helper.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.insurance.data.service.GeneralInsuranceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Factory for DigitalPlatformModule.provideGeneralInsuranceService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory implements Factory<GeneralInsuranceService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Yields a ServiceConfigDhp, the type of the module method's second parameter.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public GeneralInsuranceService get() {
    // Each call resolves both providers and calls the module again; the factory keeps no result.
    return provideGeneralInsuranceService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideGeneralInsuranceServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a service.
   */
  public static GeneralInsuranceService provideGeneralInsuranceService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralInsuranceService(serviceFactory, environmentConfiguration));
  }
}
