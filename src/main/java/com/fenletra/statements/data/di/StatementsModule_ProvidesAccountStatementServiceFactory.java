/*
 * Dagger factory exposing the AccountStatementService that StatementsModule creates from a
 * ServiceFactory and a Dp2 environment configuration. Unlike the AccountStatementsService factory,
 * it takes no Helix configuration or switch. get() resolves the service factory first, then the
 * configuration, and hands both with the stored module to providesAccountStatementService. That
 * method calls the module and refuses a null result.
 */
package com.fenletra.statements.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.statements.data.service.AccountStatementService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class StatementsModule_ProvidesAccountStatementServiceFactory implements Factory<AccountStatementService> {
  private final StatementsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Despite the generic name, this provider supplies the Dp2 configuration type specifically.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  @Override
  public AccountStatementService get() {
    return providesAccountStatementService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

    public StatementsModule_ProvidesAccountStatementServiceFactory(StatementsModule module,
                                                                 Provider<ServiceFactory> serviceFactoryProvider,
                                                                 Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static StatementsModule_ProvidesAccountStatementServiceFactory create(
          StatementsModule module,
          Provider<ServiceFactory> serviceFactoryProvider,
          Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new StatementsModule_ProvidesAccountStatementServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AccountStatementService providesAccountStatementService(StatementsModule instance,
                                                                 ServiceFactory serviceFactory,
                                                                 ServiceConfigDp2 environmentConfiguration) {
    // Throws from checkNotNullFromProvides if the module hands back null, so consumers such as the
    // repository factory never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountStatementService(serviceFactory, environmentConfiguration));
  }
}
