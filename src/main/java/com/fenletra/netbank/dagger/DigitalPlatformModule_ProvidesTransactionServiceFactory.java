/*
 * Obtains a MySpendTransactionService by passing a ServiceFactory and a ServiceConfigDpInFol to
 * DigitalPlatformModule.providesTransactionService. Both come from providers captured at
 * construction and are fetched on each get(). The static helper then performs the module call and
 * rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpInFol;

public final class DigitalPlatformModule_ProvidesTransactionServiceFactory
    implements Factory<MySpendTransactionService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Shares its ServiceConfigDpInFol type with the payments-unsuccessful factory, so the same
   * configuration type feeds both services.
   */
  private final Provider<ServiceConfigDpInFol> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidesTransactionServiceFactory(
      DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each call re-fetches both inputs and re-invokes the module, so whether the service is shared
   * depends on the providers and the module, not on this class.
   */
  @Override
  public MySpendTransactionService get() {
    return providesTransactionService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidesTransactionServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesTransactionServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static MySpendTransactionService providesTransactionService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpInFol environments) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTransactionService(serviceFactory, environments));
  }
}
