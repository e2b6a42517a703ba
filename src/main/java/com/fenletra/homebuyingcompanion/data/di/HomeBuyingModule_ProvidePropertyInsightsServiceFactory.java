/*
 * Supplies a PropertyInsightsService made by HomeBuyingModule from a ServiceFactory and a
 * ServiceConfigDp2. Construction only stores the module and the two providers, and no value is
 * fetched until get(). get() pulls both values and passes them to the static
 * providePropertyInsightsService. That method null-checks the module's result, so a missing
 * service fails at injection time rather than at its first use.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.service.insights.PropertyInsightsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class HomeBuyingModule_ProvidePropertyInsightsServiceFactory implements Factory<PropertyInsightsService> {
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Yields the ServiceConfigDp2 that the module receives as environmentConfiguration.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public HomeBuyingModule_ProvidePropertyInsightsServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PropertyInsightsService get() {
    // Each call fetches a fresh pair of inputs and calls the module again; this class keeps no
    // earlier result.
    return providePropertyInsightsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvidePropertyInsightsServiceFactory create(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvidePropertyInsightsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PropertyInsightsService providePropertyInsightsService(HomeBuyingModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyInsightsService(serviceFactory, environmentConfiguration));
  }
}
