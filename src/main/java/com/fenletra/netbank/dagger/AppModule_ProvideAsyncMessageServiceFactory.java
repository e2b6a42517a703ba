/*
 * Supplies AsyncMessageService by passing a ServiceFactory and a ServiceConfigDp2 to
 * AppModule.provideAsyncMessageService. Both inputs come from providers on each get() call, and
 * the result feeds the async message model factory through the service provider of that factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AppModule_ProvideAsyncMessageServiceFactory implements Factory<AsyncMessageService> {
  private final AppModule module;

  /**
   * Provider of the ServiceFactory the module uses to build the service.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provider of the ServiceConfigDp2 passed to the module; the field name calls it the environment
   * configuration.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AppModule_ProvideAsyncMessageServiceFactory(AppModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AsyncMessageService get() {
    // The service factory is resolved before the configuration, and the module is called only
    // after both have been resolved.
    return provideAsyncMessageService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AppModule_ProvideAsyncMessageServiceFactory create(AppModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AppModule_ProvideAsyncMessageServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AsyncMessageService provideAsyncMessageService(AppModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // If the module method returns null, this raises a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncMessageService(serviceFactory, environmentConfiguration));
  }
}
