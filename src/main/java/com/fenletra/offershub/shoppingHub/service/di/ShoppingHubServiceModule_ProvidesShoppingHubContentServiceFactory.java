package com.fenletra.offershub.shoppinghub.service.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Binds the content service to ServiceConfigHelix; swapping this for ServiceConfigDp2 would point
 * it at the other service's configuration.
 */
public final class ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory implements d_2<ShoppingHubContentService> {
  private final ShoppingHubServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  public ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory(
      ShoppingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ShoppingHubContentService get() {
    // Both providers are resolved on every get and their values are handed straight to the module.
    return providesShoppingHubContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory create(
      ShoppingHubServiceModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ShoppingHubServiceModule_ProvidesShoppingHubContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ShoppingHubContentService providesShoppingHubContentService(
      ShoppingHubServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // The content service returned by the module goes through g_2.f before callers receive it.
    return g_2.f(module.providesShoppingHubContentService(serviceFactory, environmentConfiguration));
  }
}
