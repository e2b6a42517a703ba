/*
 * Supplies a KitAemService to the dependency graph. On each get() it pulls a ServiceFactory and a
 * ServiceConfigDp2 from their providers and passes both to
 * KitServiceModule.INSTANCE.provideKitAemService. The static create and provideKitAemService
 * methods let callers build this factory or call the module directly.
 */
package com.fenletra.digtalidentity.data.service.kit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.kit.KitAemService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class KitServiceModule_ProvideKitAemServiceFactory
  implements Factory<KitAemService>
{
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public KitServiceModule_ProvideKitAemServiceFactory(
    Provider<ServiceFactory> serviceFactoryProvider,
    Provider<ServiceConfigDp2> environmentConfigurationProvider
  ) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public KitAemService get() {
    // Both providers are queried on every call, and nothing is cached in this class.
    return provideKitAemService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static KitServiceModule_ProvideKitAemServiceFactory create(
    Provider<ServiceFactory> serviceFactoryProvider,
    Provider<ServiceConfigDp2> environmentConfigurationProvider
  ) {
    return new KitServiceModule_ProvideKitAemServiceFactory(serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static KitAemService provideKitAemService(
    ServiceFactory serviceFactory,
    ServiceConfigDp2 environmentConfiguration
  ) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNull(KitServiceModule.INSTANCE.provideKitAemService(serviceFactory, environmentConfiguration));
  }
}
