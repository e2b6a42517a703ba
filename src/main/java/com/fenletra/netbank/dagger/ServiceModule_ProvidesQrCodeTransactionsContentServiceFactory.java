/*
 * Produces a QrTransactionsContentService, the QR transactions content service from the qrcardless
 * package, through ServiceModule.providesQrCodeTransactionsContentService. It takes a
 * ServiceFactory and a ServiceConfigHelix through providers that are stored at construction. It
 * reads them only when get() is called. get() and the static method share one path: read the
 * providers, call the module, then check the result for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.service.QrTransactionsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesQrCodeTransactionsContentServiceFactory implements Factory<QrTransactionsContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesQrCodeTransactionsContentServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Fresh provider lookups happen on each invocation; any reuse of instances depends on what the
   * providers and the module do, not on this class.
   */
  @Override
  public QrTransactionsContentService get() {
    return providesQrCodeTransactionsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesQrCodeTransactionsContentServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesQrCodeTransactionsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callable directly with ready values, bypassing the providers; a null result from the module
   * throws instead of returning.
   */
  public static QrTransactionsContentService providesQrCodeTransactionsContentService(
      ServiceModule module, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesQrCodeTransactionsContentService(serviceFactory, environmentConfiguration));
  }
}
