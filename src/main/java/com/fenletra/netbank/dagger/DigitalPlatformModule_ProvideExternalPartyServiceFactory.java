/*
 * Makes an ExternalPartyService available by delegating to
 * DigitalPlatformModule.provideExternalPartyService. get() takes a ServiceFactory and then a
 * ServiceConfigDp2 from its providers and passes them to the static helper. That helper refuses a
 * null service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideExternalPartyServiceFactory implements Factory<ExternalPartyService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provides the ServiceConfigDp2 argument for provideExternalPartyService.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideExternalPartyServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ExternalPartyService get() {
    // Both providers and the module method run on every call; no ExternalPartyService is kept in
    // this class.
    return provideExternalPartyService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideExternalPartyServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Wraps the given module and providers in a new factory; the providers are not resolved here.
    return new DigitalPlatformModule_ProvideExternalPartyServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ExternalPartyService provideExternalPartyService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyService(serviceFactory, environmentConfiguration));
  }
}
