/*
 * Supplies a KitService to the dependency graph from a ServiceFactory and a ServiceConfigDhp.
 * get() pulls both from their providers each time and forwards them to
 * KitServiceModule.INSTANCE.provideKitService. The static create and provideKitService methods let
 * callers build this factory or call the module directly.
 */
package com.fenletra.digtalidentity.data.service.kit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.kit.KitService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class KitServiceModule_ProvideKitServiceFactory
  implements Factory<KitService>
{
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public KitServiceModule_ProvideKitServiceFactory(
    Provider<ServiceFactory> serviceFactoryProvider,
    Provider<ServiceConfigDhp> environmentConfigurationProvider
  ) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public KitService get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideKitService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static KitServiceModule_ProvideKitServiceFactory create(
    Provider<ServiceFactory> serviceFactoryProvider,
    Provider<ServiceConfigDhp> environmentConfigurationProvider
  ) {
    return new KitServiceModule_ProvideKitServiceFactory(serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static KitService provideKitService(
    ServiceFactory serviceFactory,
    ServiceConfigDhp environmentConfiguration
  ) {
    // A null from the module becomes a NullPointerException here rather than a null service.
    return Preconditions.checkNotNull(KitServiceModule.INSTANCE.provideKitService(serviceFactory, environmentConfiguration));
  }
}
