/*
 * Delivers a BusinessProfileService by invoking the module with a ServiceFactory and a
 * ServiceConfigDp2. The three constructor arguments are stored as final fields. get() resolves the
 * two providers on every call and forwards them through the static helper, which guards against a
 * null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profileswitching.data.services.business.BusinessProfileService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideBusinessProfileService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideBusinessProfileServiceFactory implements Factory<BusinessProfileService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Source of the ServiceConfigDp2; it is resolved after the ServiceFactory on each get().
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideBusinessProfileServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BusinessProfileService get() {
    // If a provider throws, the exception reaches the caller and the module method is never run.
    return provideBusinessProfileService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideBusinessProfileServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBusinessProfileServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The module instance must be non-null, since it is dereferenced here; a null service from it
   * causes a NullPointerException.
   */
  public static BusinessProfileService provideBusinessProfileService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessProfileService(serviceFactory, environmentConfiguration));
  }
}
