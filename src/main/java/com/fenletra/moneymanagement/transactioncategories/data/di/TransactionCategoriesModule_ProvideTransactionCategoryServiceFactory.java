/*
 * Supplies TransactionCategoriesService to Dagger by delegating to
 * TransactionCategoriesModule.provideTransactionCategoryService. The factory keeps the module
 * instance plus providers for a ServiceFactory and a ServiceConfigDp2. get() resolves both
 * providers and passes them, with the module, to the static helper, which calls the module method
 * and rejects a null result.
 */
package com.fenletra.moneymanagement.transactioncategories.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.moneymanagement.transactioncategories.data.service.TransactionCategoriesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TransactionCategoriesModule_ProvideTransactionCategoryServiceFactory implements Factory<TransactionCategoriesService> {
  /**
   * The module is held directly rather than through a Provider, because its provide method is an
   * instance method and every call must go through this same object.
   */
  private final TransactionCategoriesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TransactionCategoriesModule_ProvideTransactionCategoryServiceFactory(
      TransactionCategoriesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransactionCategoriesService get() {
    return provideTransactionCategoryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TransactionCategoriesModule_ProvideTransactionCategoryServiceFactory create(
      TransactionCategoriesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TransactionCategoriesModule_ProvideTransactionCategoryServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransactionCategoriesService provideTransactionCategoryService(
      TransactionCategoriesModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so consumers never receive a null service from this path.
    return Preconditions.checkNotNull(instance.provideTransactionCategoryService(serviceFactory, environmentConfiguration));
  }
}
