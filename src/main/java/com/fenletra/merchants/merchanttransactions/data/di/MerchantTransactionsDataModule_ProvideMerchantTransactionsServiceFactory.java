/*
 * Supplies MerchantTransactionsService values for Dagger by delegating to a
 * MerchantTransactionsDataModule instance. It combines two inputs, a ServiceFactory and a
 * ServiceConfigDhp environment configuration, each obtained from its own provider. get() fetches
 * both on every call and passes them to the static provideMerchantTransactionsService, which
 * invokes the module's method and rejects a null result. The module reference and both providers
 * are set once in the constructor and never reassigned.
 */
package com.fenletra.merchants.merchanttransactions.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.merchants.merchanttransactions.data.service.MerchantTransactionsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

@SuppressWarnings("all")
public final class MerchantTransactionsDataModule_ProvideMerchantTransactionsServiceFactory implements Factory<MerchantTransactionsService> {
  private final MerchantTransactionsDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public MerchantTransactionsDataModule_ProvideMerchantTransactionsServiceFactory(
      MerchantTransactionsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public MerchantTransactionsService get() {
    // Providers are queried left to right, service factory first and configuration second, before
    // the module method runs.
    return provideMerchantTransactionsService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static MerchantTransactionsDataModule_ProvideMerchantTransactionsServiceFactory create(
      MerchantTransactionsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new MerchantTransactionsDataModule_ProvideMerchantTransactionsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static MerchantTransactionsService provideMerchantTransactionsService(
      MerchantTransactionsDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // checkNotNullFromProvides throws when the module returns null, so a null service never
    // escapes this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantTransactionsService(serviceFactory, environmentConfiguration));
  }
}
