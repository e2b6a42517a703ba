/*
 * Produces a SpendCategoriesService by calling DigitalPlatformModule.provideSpendCategoriesService
 * with a ServiceFactory and a ServiceConfigDp2. The get() method resolves both from their
 * providers at call time and routes them through the static provideSpendCategoriesService. That
 * static method checks the module's return value for null before handing it back. The module is
 * held from construction onward and is never replaced.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideSpendCategoriesService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideSpendCategoriesServiceFactory implements Factory<SpendCategoriesService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  /**
   * The constructor only stores references. Neither provider is invoked here, so building the
   * factory needs no ServiceFactory or config yet.
   */
  public DigitalPlatformModule_ProvideSpendCategoriesServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Java evaluates arguments left to right, so serviceFactoryProvider.get() runs before
   * environmentConfigurationProvider.get(). An exception from either one stops the call before the
   * module is reached.
   */
  @Override
  public SpendCategoriesService get() {
    return provideSpendCategoriesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideSpendCategoriesServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideSpendCategoriesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SpendCategoriesService provideSpendCategoriesService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpendCategoriesService(serviceFactory, environmentConfiguration));
  }
}
