/*
 * Delivers an ExternalPartyContentService by calling
 * DigitalPlatformModule.provideExternalPartyContentService. The factory holds the module, a
 * ServiceFactory provider and a ServiceConfigDp2 provider. get() resolves the two providers in
 * that order and passes the values to the static helper, which throws on a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideExternalPartyContentServiceFactory implements Factory<ExternalPartyContentService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Yields the ServiceConfigDp2 that goes straight to provideExternalPartyContentService.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideExternalPartyContentServiceFactory(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ExternalPartyContentService get() {
    // The providers are consulted on every call and the result is not cached, so any sharing of
    // the service comes from the module or the providers.
    return provideExternalPartyContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideExternalPartyContentServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Returns a new factory around the three arguments; it neither validates them nor resolves the
    // providers.
    return new DigitalPlatformModule_ProvideExternalPartyContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ExternalPartyContentService provideExternalPartyContentService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Throws a NullPointerException if the module method returns null instead of an
    // ExternalPartyContentService.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyContentService(serviceFactory, environmentConfiguration));
  }
}
