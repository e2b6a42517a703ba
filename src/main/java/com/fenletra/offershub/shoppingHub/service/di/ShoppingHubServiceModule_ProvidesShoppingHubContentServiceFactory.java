/*
 * Supplies ShoppingHubContentService through
 * ShoppingHubServiceModule.providesShoppingHubContentService, using a ServiceFactory and a
 * ServiceConfigHelix. Construction only stores the module and the two providers. Each get resolves
 * both providers and delegates to the static helper, which turns a null module result into an
 * exception.
 */
package com.fenletra.offershub.shoppinghub.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory implements Factory<ShoppingHubContentService> {
  private final ShoppingHubServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provides the ServiceConfigHelix configuration, which is separate from the ServiceConfigDp2
   * that the same module uses for ShoppingHubService.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory(
      ShoppingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ShoppingHubContentService get() {
    // Both providers are consulted on every call, ServiceFactory first, so an exception from
    // either one aborts creation.
    return providesShoppingHubContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory create(
      ShoppingHubServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static entry point that takes already-resolved arguments.
   */
  public static ShoppingHubContentService providesShoppingHubContentService(
      ShoppingHubServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // checkNotNullFromProvides returns a non-null content service or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesShoppingHubContentService(serviceFactory, environmentConfiguration));
  }
}
