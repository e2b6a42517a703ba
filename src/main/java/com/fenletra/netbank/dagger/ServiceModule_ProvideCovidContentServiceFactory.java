/*
 * Builds a CovidContentService from a ServiceFactory and a DP2 configuration through
 * ServiceModule.provideCovidContentService. The constructor and create store references only.
 * get() resolves both inputs, calls the module and rejects a null result. The static method gives
 * the same checked access to the module for callers holding the two values.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideCovidContentServiceFactory
    implements Factory<CovidContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This provider must yield a ServiceConfigDp2, so a Helix configuration binding would not
   * satisfy it.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideCovidContentServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CovidContentService get() {
    // The factory provider runs before the configuration provider. If either throws, the module is
    // not called. The result is not cached, and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCovidContentService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideCovidContentServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideCovidContentServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidContentService}. */
  public static CovidContentService provideCovidContentService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // This makes the same module call as get(), with arguments supplied by the caller instead of
    // by providers.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidContentService(
        serviceFactory, environmentConfiguration));
  }
}
