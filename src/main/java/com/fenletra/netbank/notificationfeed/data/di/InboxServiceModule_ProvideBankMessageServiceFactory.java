/*
 * Exposes the BankMessagesService binding from InboxServiceModule.provideBankMessageService as a
 * Dagger Factory. get resolves a ServiceFactory and a ServiceConfigDhp from their providers, then
 * delegates to the module instance, which decides how the service is built. The result passes
 * through checkNotNullFromProvides, so a null service fails at once instead of reaching
 * dependents.
 */
package com.fenletra.netbank.notificationfeed.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class InboxServiceModule_ProvideBankMessageServiceFactory implements Factory<BankMessagesService> {
  /**
   * Module whose provide method does the real work; it is held directly rather than through a
   * provider.
   */
  private final InboxServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  @Override
  public BankMessagesService get() {
    return provideBankMessageService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public InboxServiceModule_ProvideBankMessageServiceFactory(InboxServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static InboxServiceModule_ProvideBankMessageServiceFactory create(InboxServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new InboxServiceModule_ProvideBankMessageServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BankMessagesService provideBankMessageService(InboxServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // A null return from the module becomes a NullPointerException here, not a later failure in a
    // consumer of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideBankMessageService(serviceFactory, environmentConfiguration));
  }
}
