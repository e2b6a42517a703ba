/*
 * Produces an EssentialSuperContentService by resolving a ServiceFactory and a Helix configuration
 * and passing them to ServiceModule.provideEssentialSuperContentService. The constructor and
 * create store references without calling any provider. Each get() resolves both values, calls the
 * module and rejects a null return. The static method offers the same checked call to callers that
 * already hold both arguments.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvideEssentialSuperContentServiceFactory
    implements Factory<EssentialSuperContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The configuration comes from the Helix binding, so this service is built against the Helix
   * settings rather than DP2.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperContentServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EssentialSuperContentService get() {
    // Java evaluates these arguments left to right, so the service factory is obtained first. An
    // exception from either provider means the module is never called. The result is not kept, and
    // a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideEssentialSuperContentService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideEssentialSuperContentServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperContentServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideEssentialSuperContentService}. */
  public static EssentialSuperContentService provideEssentialSuperContentService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // This makes the same module call as get(), but the arguments come straight from the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEssentialSuperContentService(
        serviceFactory, environmentConfiguration));
  }
}
