/*
 * Produces a HomeLoanDetailsService by asking providers for a ServiceFactory and a
 * ServiceConfigDp2 and forwarding them to
 * AccountDetailsServiceModule.providesHomeLoanDetailsService. It uses the same ServiceConfigDp2
 * type as the TransactionsDp2Service factory, so both services draw on whatever configuration the
 * graph binds to that type. get() resolves the providers on each call; the static method lets code
 * outside the graph reach the module directly.
 */
package com.fenletra.accounts.details.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.service.HomeLoanDetailsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AccountDetailsServiceModule_ProvidesHomeLoanDetailsServiceFactory implements Factory<HomeLoanDetailsService> {
  private final AccountDetailsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AccountDetailsServiceModule_ProvidesHomeLoanDetailsServiceFactory(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeLoanDetailsService get() {
    // Each call reads both providers afresh, so whether callers share one service depends on the
    // module and the graph's scoping, not on this factory.
    return providesHomeLoanDetailsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountDetailsServiceModule_ProvidesHomeLoanDetailsServiceFactory create(
      AccountDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AccountDetailsServiceModule_ProvidesHomeLoanDetailsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static HomeLoanDetailsService providesHomeLoanDetailsService(
      AccountDetailsServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // The module result passes through a null check that throws NullPointerException rather than
    // handing null to HomeLoanDetailsRepositoryImpl.
    return Preconditions.checkNotNullFromProvides(module.providesHomeLoanDetailsService(serviceFactory, environmentConfiguration));
  }
}
