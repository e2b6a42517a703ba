package com.fenletra.businessoverdraft.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Creates the remote feature service from a ServiceFactory and the ServiceConfigDp2 environment
 * settings. Both are resolved only inside get().
 */
public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory implements d_2<BusinessOverdraftFeatureService> {
  private final BusinessOverdraftFeaturesModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory(
      BusinessOverdraftFeaturesModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BusinessOverdraftFeatureService get() {
    // The environment configuration is read on each call, so a change in what its provider returns
    // affects services built after that change.
    return provideBusinessOverdraftFeaturesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory create(
      BusinessOverdraftFeaturesModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The argument order must match the module's
   * provideBusinessOverdraftFeaturesService(serviceFactory, environmentConfiguration). The module
   * result is passed through g_2.f before it is returned.
   */
  public static BusinessOverdraftFeatureService provideBusinessOverdraftFeaturesService(
      BusinessOverdraftFeaturesModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(module.provideBusinessOverdraftFeaturesService(serviceFactory, environmentConfiguration));
  }
}
