/*
 * Returns a TransactionNotificationService from
 * ServiceModule.providesTransactionNotificationService, using a ServiceFactory and a
 * ServiceConfigDp2 configuration. The class stores its module and two providers and defers all
 * resolution to get(). get() reads the providers in declared order and passes the results to the
 * static provider method. That method guarantees a non-null value or throws.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.transactionnotification.service.TransactionNotificationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesTransactionNotificationServiceFactory implements Factory<TransactionNotificationService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Must be bound to the Dp2 configuration type; a Helix configuration provider would not fit this
   * field.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvidesTransactionNotificationServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Repeats the provider lookups and the module call on every request, so nothing is memoised in
   * this object.
   */
  @Override
  public TransactionNotificationService get() {
    return providesTransactionNotificationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesTransactionNotificationServiceFactory create(
      ServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesTransactionNotificationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException from checkNotNullFromProvides.
   */
  public static TransactionNotificationService providesTransactionNotificationService(
      ServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesTransactionNotificationService(serviceFactory, environmentConfiguration));
  }
}
