package com.fenletra.digitalwallet.tapandpay.data.service.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Same shape as the DHP factory but bound to ServiceConfigDp2, so the two service types never
 * share a configuration type.
 */
public final class DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory implements d_2<DigitalWalletService> {
  private final DigitalWalletServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory(
      DigitalWalletServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalWalletService get() {
    // Both providers are read on each call; no instance is cached here.
    return provideDigitalWalletService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory create(
      DigitalWalletServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The module result goes through g_2.f, as in every provide method in this package.
   */
  public static DigitalWalletService provideDigitalWalletService(DigitalWalletServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(
        module.provideDigitalWalletService(serviceFactory, environmentConfiguration));
  }
}
