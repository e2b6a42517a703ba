/*
 * Supplies the SmartAccessContentService by delegating to the module's providesContentService
 * method. Building the factory only stores the module and the two providers. Each get call
 * resolves a ServiceFactory and a ServiceConfigDp2 and passes both to the static helper, which
 * calls the module and rejects a null result. Nothing is cached here, so each get call runs the
 * module method again.
 */
package com.fenletra.smartaccess.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.smartaccess.data.SmartAccessContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class SmartAccessApiModule_ProvidesContentServiceFactory implements Factory<SmartAccessContentService> {
  private final SmartAccessApiModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public SmartAccessApiModule_ProvidesContentServiceFactory(SmartAccessApiModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SmartAccessContentService get() {
    // The ServiceFactory provider is queried before the configuration provider, following Java's
    // left-to-right argument order.
    return providesContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static SmartAccessApiModule_ProvidesContentServiceFactory create(
      SmartAccessApiModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new SmartAccessApiModule_ProvidesContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SmartAccessContentService providesContentService(SmartAccessApiModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null service from the module raises NullPointerException through checkNotNullFromProvides
    // instead of being returned as a value.
    return Preconditions.checkNotNullFromProvides(instance.providesContentService(serviceFactory, environmentConfiguration));
  }
}
