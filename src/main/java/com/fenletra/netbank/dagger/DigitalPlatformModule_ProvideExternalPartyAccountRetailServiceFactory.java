/*
 * Provides an ExternalPartyAccountRetailService through
 * DigitalPlatformModule.provideExternalPartyAccountRetailService. The factory holds the module
 * along with providers for a ServiceFactory and a ServiceConfigDp2. get() resolves both providers,
 * ServiceFactory first, and the static helper throws if the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideExternalPartyAccountRetailServiceFactory implements Factory<ExternalPartyAccountRetailService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Source of the ServiceConfigDp2 handed to the module method along with the ServiceFactory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideExternalPartyAccountRetailServiceFactory(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ExternalPartyAccountRetailService get() {
    // Each call resolves the providers again and asks the module for a service; this class keeps
    // nothing between calls.
    return provideExternalPartyAccountRetailService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideExternalPartyAccountRetailServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // A static shortcut for the constructor; no provider is resolved until get() runs.
    return new DigitalPlatformModule_ProvideExternalPartyAccountRetailServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ExternalPartyAccountRetailService provideExternalPartyAccountRetailService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from provideExternalPartyAccountRetailService is turned into a NullPointerException
    // here, so callers can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyAccountRetailService(serviceFactory, environmentConfiguration));
  }
}
