/*
 * Supplies a DigitalWalletService to Dagger by reading a ServiceFactory and a ServiceConfigDp2
 * from their providers and passing both to DigitalWalletServiceModule.provideDigitalWalletService.
 * It follows the same path as the DHP service factory but with the Dp2 config type, so the two
 * services are built from different configurations. Each get() calls the module again and keeps no
 * result.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory implements Factory<DigitalWalletService> {
  private final DigitalWalletServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory(
      DigitalWalletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalWalletService get() {
    // Reads both providers at call time, so their scoping, not this class, decides whether
    // instances are shared between calls.
    return provideDigitalWalletService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory create(
      DigitalWalletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalWalletServiceModule_ProvideDigitalWalletServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalWalletService provideDigitalWalletService(DigitalWalletServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideDigitalWalletService(serviceFactory, environmentConfiguration));
  }
}
