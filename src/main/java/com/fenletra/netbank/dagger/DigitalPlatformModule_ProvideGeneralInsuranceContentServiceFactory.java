/*
 * Produces a GeneralInsuranceContentService from the module's provider method, given a
 * ServiceFactory and a ServiceConfigDp2. No service is stored in the factory: every get() fetches
 * fresh values from both providers and runs the module call again. The static method throws rather
 * than return a null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.insurance.data.service.GeneralInsuranceContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideGeneralInsuranceContentService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideGeneralInsuranceContentServiceFactory implements Factory<GeneralInsuranceContentService> {
  /**
   * The receiver of the provider call in the static method; a null module fails with a
   * NullPointerException at the first get().
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideGeneralInsuranceContentServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public GeneralInsuranceContentService get() {
    // The argument order matches the static method: the module, then the ServiceFactory, then the
    // config.
    return provideGeneralInsuranceContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideGeneralInsuranceContentServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideGeneralInsuranceContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A static entry point the component can use directly; checkNotNullFromProvides makes a null
   * from the module fail here.
   */
  public static GeneralInsuranceContentService provideGeneralInsuranceContentService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralInsuranceContentService(serviceFactory, environmentConfiguration));
  }
}
