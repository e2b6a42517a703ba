/*
 * Supplies an AppLibraryService by delegating to
 * AppLibraryDataProvidersModule.provideAppLibraryService. The constructor only stores the module
 * and the two providers, and nothing is resolved until get() runs. get() then pulls a
 * ServiceFactory and a ServiceConfigDp2 and passes them, with the module, to the static
 * provideAppLibraryService.
 */
package com.fenletra.applibrary.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.applibrary.AppLibraryService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AppLibraryDataProvidersModule_ProvideAppLibraryServiceFactory implements Factory<AppLibraryService> {
  private final AppLibraryDataProvidersModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AppLibraryDataProvidersModule_ProvideAppLibraryServiceFactory(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Nothing is kept between calls: each get() asks both providers again and calls the module
   * method again, so repeated calls repeat the whole lookup.
   */
  @Override
  public AppLibraryService get() {
    return provideAppLibraryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AppLibraryDataProvidersModule_ProvideAppLibraryServiceFactory create(
      AppLibraryDataProvidersModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AppLibraryDataProvidersModule_ProvideAppLibraryServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * This is static so a caller that already holds the arguments can skip the providers. A null
   * from the module method is turned into a NullPointerException here instead of reaching the
   * injection site.
   */
  public static AppLibraryService provideAppLibraryService(AppLibraryDataProvidersModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLibraryService(serviceFactory, environmentConfiguration));
  }
}
