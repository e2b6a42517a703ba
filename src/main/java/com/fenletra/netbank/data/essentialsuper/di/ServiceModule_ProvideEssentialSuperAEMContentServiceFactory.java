/*
 * Provides EssentialSuperAEMContentService to Dagger through the ServiceModule method of the same
 * name. The module instance is fixed at construction. The ServiceFactory and ServiceConfigDp2 are
 * pulled from their providers on every get() and forwarded, in that order, to the static helper
 * that invokes the module.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideEssentialSuperAEMContentServiceFactory implements Factory<EssentialSuperAEMContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperAEMContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each call asks the module for a service again. This factory does not cache the result, so any
   * reuse depends on how the binding is scoped.
   */
  @Override
  public EssentialSuperAEMContentService get() {
    return provideEssentialSuperAEMContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideEssentialSuperAEMContentServiceFactory create(
      ServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperAEMContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callers that already hold a module and both arguments can use this directly. A null return
   * from the module becomes a NullPointerException.
   */
  public static EssentialSuperAEMContentService provideEssentialSuperAEMContentService(
      ServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideEssentialSuperAEMContentService(serviceFactory, environmentConfiguration));
  }
}
