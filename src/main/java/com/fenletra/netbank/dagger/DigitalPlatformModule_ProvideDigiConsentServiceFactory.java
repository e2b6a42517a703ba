/*
 * Provides a DigiConsentService by calling DigitalPlatformModule.provideDigiConsentService. On
 * each get() it resolves a ServiceFactory and a ServiceConfigDp2 from the providers it was built
 * with. Both go to the static helper, which rejects a null return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.data.digiconsent.service.DigiConsentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideDigiConsentServiceFactory implements Factory<DigiConsentService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 that the module method uses together with the ServiceFactory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideDigiConsentServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigiConsentService get() {
    // The ServiceFactory provider is resolved before the configuration provider, and this class
    // stores neither result.
    return provideDigiConsentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideDigiConsentServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Only calls the constructor; the providers are not touched until get().
    return new DigitalPlatformModule_ProvideDigiConsentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigiConsentService provideDigiConsentService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Throws a NullPointerException if the module method yields null, so consumers of
    // DigiConsentService never see null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideDigiConsentService(serviceFactory, environmentConfiguration));
  }
}
