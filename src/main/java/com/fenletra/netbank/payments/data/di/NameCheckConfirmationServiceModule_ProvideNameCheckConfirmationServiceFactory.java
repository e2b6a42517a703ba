/*
 * Supplies a NameCheckConfirmationService to Dagger by handing the module a ServiceFactory and a
 * ServiceConfigDhp. get() pulls a value from each provider on every call and passes both to the
 * static provide method. That method delegates to the module and rejects a null result.
 */
package com.fenletra.netbank.payments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.payments.data.service.NameCheckConfirmationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class NameCheckConfirmationServiceModule_ProvideNameCheckConfirmationServiceFactory implements Factory<NameCheckConfirmationService> {
  private final NameCheckConfirmationServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public NameCheckConfirmationServiceModule_ProvideNameCheckConfirmationServiceFactory(
      NameCheckConfirmationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public NameCheckConfirmationService get() {
    // Nothing is cached here, so each call asks the module again with freshly read provider
    // values.
    return provideNameCheckConfirmationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * create only stores its arguments, and the providers are not read until get is called.
   */
  public static NameCheckConfirmationServiceModule_ProvideNameCheckConfirmationServiceFactory create(
      NameCheckConfirmationServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new NameCheckConfirmationServiceModule_ProvideNameCheckConfirmationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static NameCheckConfirmationService provideNameCheckConfirmationService(
      NameCheckConfirmationServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(module.provideNameCheckConfirmationService(serviceFactory, environmentConfiguration));
  }
}
