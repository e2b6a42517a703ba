/*
 * Provides ESAEMContentService to Dagger by delegating to a ServiceModule instance. The factory
 * keeps that module plus providers for a ServiceFactory and a ServiceConfigDp2. Each get()
 * resolves both providers and passes the values, with the module, to the static
 * provideESAEMContentService, which calls the module method and rejects a null result.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideESAEMContentServiceFactory implements Factory<ESAEMContentService> {
  /**
   * Unlike the companion-based cache factories, this factory needs a module object, because
   * provideESAEMContentService is an instance method on it.
   */
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideESAEMContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ESAEMContentService get() {
    return provideESAEMContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideESAEMContentServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideESAEMContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ESAEMContentService provideESAEMContentService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideESAEMContentService(serviceFactory, environmentConfiguration));
  }
}
