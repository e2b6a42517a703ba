/*
 * Supplies a ForcedExternalLinkService by giving a ServiceFactory and a ServiceConfigHelix to
 * DeeplinkServiceModule.provideForcedExternalLinkService. It follows the same pattern as the
 * AppLinkMapService factory but takes ServiceConfigHelix instead of ServiceConfigDp2, so the two
 * services are set up from different configuration types.
 */
package com.fenletra.deeplink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.deeplink.data.service.ForcedExternalLinkService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class DeeplinkServiceModule_ProvideForcedExternalLinkServiceFactory implements Factory<ForcedExternalLinkService> {
  private final DeeplinkServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public DeeplinkServiceModule_ProvideForcedExternalLinkServiceFactory(
      DeeplinkServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ForcedExternalLinkService get() {
    // Both inputs are pulled from their providers on every call, service factory first, and the
    // module builds the service from them.
    return provideForcedExternalLinkService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get runs.
   */
  public static DeeplinkServiceModule_ProvideForcedExternalLinkServiceFactory create(
      DeeplinkServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new DeeplinkServiceModule_ProvideForcedExternalLinkServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ForcedExternalLinkService provideForcedExternalLinkService(
      DeeplinkServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // checkNotNull throws a NullPointerException if the module returns null, so the failure shows
    // at injection time.
    return Preconditions.checkNotNull(instance.provideForcedExternalLinkService(serviceFactory, environmentConfiguration));
  }
}
