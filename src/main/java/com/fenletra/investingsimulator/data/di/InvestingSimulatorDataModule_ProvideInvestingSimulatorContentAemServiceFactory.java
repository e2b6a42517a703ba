/*
 * Creates the InvestingSimulatorContentService by handing a ServiceFactory and a ServiceConfigDp2
 * to InvestingSimulatorDataModule.provideInvestingSimulatorContentAemService. Both values come
 * from providers that are read on each get call, while the module object is fixed at construction.
 * The result is checked for null before it is returned. The service type built here is the type
 * the repository factories in this package ask their providers for.
 */
package com.fenletra.investingsimulator.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.data.service.InvestingSimulatorContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class InvestingSimulatorDataModule_ProvideInvestingSimulatorContentAemServiceFactory implements Factory<InvestingSimulatorContentService> {
  private final InvestingSimulatorDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Field name differs from its type: it holds the ServiceConfigDp2 that the module method
   * receives as environmentConfiguration.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public InvestingSimulatorDataModule_ProvideInvestingSimulatorContentAemServiceFactory(
      InvestingSimulatorDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public InvestingSimulatorContentService get() {
    return provideInvestingSimulatorContentAemService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static InvestingSimulatorDataModule_ProvideInvestingSimulatorContentAemServiceFactory create(
      InvestingSimulatorDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new InvestingSimulatorDataModule_ProvideInvestingSimulatorContentAemServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static InvestingSimulatorContentService provideInvestingSimulatorContentAemService(
      InvestingSimulatorDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideInvestingSimulatorContentAemService(serviceFactory, environmentConfiguration));
  }
}
