/*
 * Supplies a CategorySpendLimitService through
 * DigitalPlatformModule.provideCategorySpendLimitService. It pairs a ServiceFactory with a
 * ServiceConfigDp2 configuration. get() reads both from its providers, in that order, and hands
 * them to the static helper, which refuses a null service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.service.CategorySpendLimitService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory implements Factory<CategorySpendLimitService> {
  /**
   * The module instance is kept for the lifetime of this factory and reused on every request.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CategorySpendLimitService get() {
    // Nothing is cached, so two calls go through the module method twice unless the providers or
    // the module reuse objects.
    return provideCategorySpendLimitService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // The returned factory holds the given providers and resolves them only when get() is called,
    // not here.
    return new DigitalPlatformModule_ProvideCategorySpendLimitServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CategorySpendLimitService provideCategorySpendLimitService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCategorySpendLimitService(serviceFactory, environmentConfiguration));
  }
}
