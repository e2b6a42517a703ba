/*
 * Supplies a SecondaryNavService by delegating to
 * AppLibraryDataProvidersModule.provideSecondaryNavService. It takes the shared ServiceFactory
 * together with a ServiceConfigDhp, where the app library service uses a ServiceConfigDp2. Both
 * providers are stored untouched at construction and read only when get() hands their values and
 * the module to the static provideSecondaryNavService.
 */
package com.fenletra.applibrary.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.applibrary.SecondaryNavService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class AppLibraryDataProvidersModule_ProvideSecondaryNavServiceFactory implements Factory<SecondaryNavService> {
  private final AppLibraryDataProvidersModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public AppLibraryDataProvidersModule_ProvideSecondaryNavServiceFactory(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Every call resolves both providers again and repeats the module call, because no result is
   * stored in this class.
   */
  @Override
  public SecondaryNavService get() {
    return provideSecondaryNavService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AppLibraryDataProvidersModule_ProvideSecondaryNavServiceFactory create(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new AppLibraryDataProvidersModule_ProvideSecondaryNavServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * This can be called directly with resolved arguments. A null returned by the module method is
   * turned into a NullPointerException here instead of being injected.
   */
  public static SecondaryNavService provideSecondaryNavService(
      AppLibraryDataProvidersModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNavService(serviceFactory, environmentConfiguration));
  }
}
