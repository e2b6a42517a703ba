/*
 * Supplies a BusinessCashFlowCoachContentService to the Dagger graph by asking a
 * BusinessCashFlowCoachModule to build it from a ServiceFactory and a ServiceConfigDp2 environment
 * configuration. The constructor stores the module and the two providers. get resolves the
 * providers and routes everything through the static provide method, which calls the module and
 * fails on a null result.
 */
package com.fenletra.businesscashflowcoach.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.data.service.BusinessCashFlowCoachContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentService$data_releaseFactory implements Factory<BusinessCashFlowCoachContentService> {
  private final BusinessCashFlowCoachModule module;

  /**
   * Both providers are resolved only when get runs, not when the factory is built.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentService$data_releaseFactory(
      BusinessCashFlowCoachModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BusinessCashFlowCoachContentService get() {
    return provideBusinessCashFlowCoachContentService$data_release(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static entry point that builds the factory from a module and the two providers without
   * resolving either provider.
   */
  public static BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentService$data_releaseFactory create(
      BusinessCashFlowCoachModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentService$data_releaseFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNull throws a NullPointerException
   * instead of returning null when the module method yields null.
   */
  public static BusinessCashFlowCoachContentService provideBusinessCashFlowCoachContentService$data_release(
      BusinessCashFlowCoachModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNull(instance.provideBusinessCashFlowCoachContentService$data_release(serviceFactory, environmentConfiguration));
  }
}
