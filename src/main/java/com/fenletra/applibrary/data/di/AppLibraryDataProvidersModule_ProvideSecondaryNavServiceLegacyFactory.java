/*
 * Supplies a SecondaryNavServiceLegacy by delegating to
 * AppLibraryDataProvidersModule.provideSecondaryNavServiceLegacy. It shares the ServiceFactory
 * input with the other service factories but reads its settings from a ServiceConfigDpBaasCache.
 * The module and both providers are only stored at construction. get() resolves the providers and
 * passes the values on to the static provideSecondaryNavServiceLegacy.
 */
package com.fenletra.applibrary.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.applibrary.SecondaryNavServiceLegacy;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaasCache;

public final class AppLibraryDataProvidersModule_ProvideSecondaryNavServiceLegacyFactory implements Factory<SecondaryNavServiceLegacy> {
  private final AppLibraryDataProvidersModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaasCache> environmentConfigurationProvider;

  public AppLibraryDataProvidersModule_ProvideSecondaryNavServiceLegacyFactory(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaasCache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Nothing is cached, so each call asks both providers and the module again.
   */
  @Override
  public SecondaryNavServiceLegacy get() {
    return provideSecondaryNavServiceLegacy(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * This static method does the same as the constructor and performs no checks on the providers it
   * receives.
   */
  public static AppLibraryDataProvidersModule_ProvideSecondaryNavServiceLegacyFactory create(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaasCache> environmentConfigurationProvider) {
    return new AppLibraryDataProvidersModule_ProvideSecondaryNavServiceLegacyFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module's provideSecondaryNavServiceLegacy fails here with a
   * NullPointerException, so callers never receive a null service.
   */
  public static SecondaryNavServiceLegacy provideSecondaryNavServiceLegacy(
      AppLibraryDataProvidersModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpBaasCache environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNavServiceLegacy(serviceFactory, environmentConfiguration));
  }
}
