/*
 * Provides NonESAEMContentService to Dagger via ServiceModule.provideNonESAEMContentService. The
 * factory holds the module and providers for the ServiceFactory and ServiceConfigDp2. Each get()
 * obtains both values and passes them, with the module, to the static helper, which invokes the
 * module method and refuses a null result.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.NonESAEMContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideNonESAEMContentServiceFactory implements Factory<NonESAEMContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideNonESAEMContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Every call returns whatever the module produces at that moment; no instance is kept between
   * calls.
   */
  @Override
  public NonESAEMContentService get() {
    return provideNonESAEMContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Only builds the factory; neither provider is queried until get() runs.
   */
  public static ServiceModule_ProvideNonESAEMContentServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideNonESAEMContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Needs a non-null module instance, since the module method is called on it. A null return
   * becomes a NullPointerException.
   */
  public static NonESAEMContentService provideNonESAEMContentService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideNonESAEMContentService(serviceFactory, environmentConfiguration));
  }
}
