/*
 * Supplies the PaymentsContentService binding for Dagger by calling providePaymentsContentService
 * on a PaymentsModule instance with a ServiceFactory and a ServiceConfigDp2. The module object is
 * fixed when create is called, while the two dependencies are pulled from their providers on each
 * get, and the result is null-checked before it is returned.
 */
package com.fenletra.authorize3dsecure.payments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.data.service.PaymentsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class PaymentsModule_ProvidePaymentsContentServiceFactory implements Factory<PaymentsContentService> {
  private final PaymentsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Uses ServiceConfigDp2, a different configuration type from the ServiceConfigDhp passed in for
   * PaymentsService.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public PaymentsModule_ProvidePaymentsContentServiceFactory(PaymentsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PaymentsContentService get() {
    return providePaymentsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsContentServiceFactory create(PaymentsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new PaymentsModule_ProvidePaymentsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The static form lets callers pass a module and its dependencies directly, bypassing the
   * providers.
   */
  public static PaymentsContentService providePaymentsContentService(PaymentsModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Guards against a null value from the module's provider method.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsContentService(serviceFactory, environmentConfiguration));
  }
}
