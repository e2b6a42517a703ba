/*
 * Supplies SurePayContentService to Dagger through
 * SurePayRepositoryModule.providesSurePayContentService, which receives a ServiceFactory and a
 * ServiceConfigDp2 environment configuration. get resolves both providers on each call and passes
 * them, with the stored module, to the static method, which turns a null result into a
 * NullPointerException.
 */
package com.fenletra.surepay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.surepay.data.service.SurePayContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class SurePayRepositoryModule_ProvidesSurePayContentServiceFactory implements Factory<SurePayContentService> {
  private final SurePayRepositoryModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed to ServiceConfigDp2, unlike the uplift service factory, which takes ServiceConfigDhp, so
   * the two services are built from different configuration types.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public SurePayRepositoryModule_ProvidesSurePayContentServiceFactory(
      SurePayRepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SurePayContentService get() {
    // No instance is cached, and each call asks the module for the service again.
    return providesSurePayContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static SurePayRepositoryModule_ProvidesSurePayContentServiceFactory create(
      SurePayRepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new SurePayRepositoryModule_ProvidesSurePayContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SurePayContentService providesSurePayContentService(SurePayRepositoryModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null return from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSurePayContentService(serviceFactory, environmentConfiguration));
  }
}
