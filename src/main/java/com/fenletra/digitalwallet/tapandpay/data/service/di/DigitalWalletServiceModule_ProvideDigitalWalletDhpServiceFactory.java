package com.fenletra.digitalwallet.tapandpay.data.service.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletDhpService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Supplies a DigitalWalletDhpService by delegating to the module's own provide method; the service
 * factory and DHP config are resolved from their providers on every get call.
 */
public final class DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory
    implements d_2<DigitalWalletDhpService> {
  private final DigitalWalletServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDhp> environmentConfigurationProvider;

  public DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory(
      DigitalWalletServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalWalletDhpService get() {
    // Each call fetches fresh values from both providers, so whether the same service comes back
    // depends on those providers and the module, not on this class.
    return provideDigitalWalletDhpService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory create(
      DigitalWalletServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDhp> environmentConfigurationProvider) {
    return new DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static form lets callers build the service without a factory instance; the module's result is
   * passed through g_2.f before returning.
   */
  public static DigitalWalletDhpService provideDigitalWalletDhpService(
      DigitalWalletServiceModule module,
      ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    return g_2.f(
        module.provideDigitalWalletDhpService(serviceFactory, environmentConfiguration));
  }
}
