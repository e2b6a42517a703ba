/*
 * Supplies ClickToPayService to Dagger by having ClickToPayServiceModule build it from a
 * ServiceFactory and a ServiceConfigDp2 configuration. The module and both providers are held from
 * construction or create(). Every get() reads the two providers and routes their values through
 * the static providesClickToPayService, which calls the module and checks its result.
 */
package com.fenletra.cards.clicktopay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.service.ClickToPayService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ClickToPayServiceModule_ProvidesClickToPayServiceFactory implements Factory<ClickToPayService> {
  private final ClickToPayServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ClickToPayServiceModule_ProvidesClickToPayServiceFactory(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ClickToPayService get() {
    // The providers are read on every call and in a fixed order, service factory first and
    // configuration second.
    return providesClickToPayService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ClickToPayServiceModule_ProvidesClickToPayServiceFactory create(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ClickToPayServiceModule_ProvidesClickToPayServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ClickToPayService providesClickToPayService(ClickToPayServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null ClickToPayService cannot reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesClickToPayService(serviceFactory, environmentConfiguration));
  }
}
