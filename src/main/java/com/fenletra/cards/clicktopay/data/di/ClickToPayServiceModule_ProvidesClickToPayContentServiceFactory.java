/*
 * Supplies ClickToPayContentService to Dagger by asking ClickToPayServiceModule to build it from a
 * ServiceFactory and a ServiceConfigDp2 environment configuration. The constructor and create()
 * only keep the module and the two providers. On each get() both providers are read and handed to
 * the static providesClickToPayContentService, which any caller holding the values can also use
 * without a factory.
 */
package com.fenletra.cards.clicktopay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.service.ClickToPayContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ClickToPayServiceModule_ProvidesClickToPayContentServiceFactory implements Factory<ClickToPayContentService> {
  private final ClickToPayServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ClickToPayServiceModule_ProvidesClickToPayContentServiceFactory(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ClickToPayContentService get() {
    // The service factory and the configuration are fetched again on every call, so a
    // configuration change visible through its provider is picked up by the next get().
    return providesClickToPayContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ClickToPayServiceModule_ProvidesClickToPayContentServiceFactory create(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ClickToPayServiceModule_ProvidesClickToPayContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ClickToPayContentService providesClickToPayContentService(
      ClickToPayServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // a missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesClickToPayContentService(serviceFactory, environmentConfiguration));
  }
}
