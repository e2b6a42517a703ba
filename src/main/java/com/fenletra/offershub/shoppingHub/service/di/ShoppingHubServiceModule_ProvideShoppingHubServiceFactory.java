/*
 * Supplies ShoppingHubService by passing a ServiceFactory and a ServiceConfigDp2 to
 * ShoppingHubServiceModule.provideShoppingHubService. get resolves both providers on every call,
 * and the static helper rejects a null result from the module.
 */
package com.fenletra.offershub.shoppinghub.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.service.ShoppingHubService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ShoppingHubServiceModule_ProvideShoppingHubServiceFactory implements Factory<ShoppingHubService> {
  private final ShoppingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 that the module receives as environmentConfiguration.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ShoppingHubServiceModule_ProvideShoppingHubServiceFactory(
      ShoppingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ShoppingHubService get() {
    // The ServiceFactory is resolved before the configuration, and both are requested again each
    // time get is called.
    return provideShoppingHubService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static ShoppingHubServiceModule_ProvideShoppingHubServiceFactory create(
      ShoppingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ShoppingHubServiceModule_ProvideShoppingHubServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ShoppingHubService provideShoppingHubService(ShoppingHubServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(module.provideShoppingHubService(serviceFactory, environmentConfiguration));
  }
}
