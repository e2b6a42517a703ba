/*
 * Supplies BusinessOverdraftFeatureService for Dagger by handing a ServiceFactory and a
 * ServiceConfigDp2 configuration to BusinessOverdraftFeaturesModule. get() reads the
 * service-factory provider, then the configuration provider. The static helper then calls
 * provideBusinessOverdraftFeaturesService with both. The resulting service is one of the two
 * inputs that the repository factory in this package combines with the features cache.
 */
package com.fenletra.businessoverdraft.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory implements Factory<BusinessOverdraftFeatureService> {
  private final BusinessOverdraftFeaturesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This ServiceConfigDp2 is passed as the second argument of the module method.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory(
      BusinessOverdraftFeaturesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BusinessOverdraftFeatureService get() {
    return provideBusinessOverdraftFeaturesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory create(
      BusinessOverdraftFeaturesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BusinessOverdraftFeatureService provideBusinessOverdraftFeaturesService(
      BusinessOverdraftFeaturesModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException
    // when the binding is resolved, not at first use.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessOverdraftFeaturesService(serviceFactory, environmentConfiguration));
  }
}
