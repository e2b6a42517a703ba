/*
 * Supplies a DigitalWalletDhpService to Dagger by reading a ServiceFactory and a ServiceConfigDhp
 * from their providers and passing both to
 * DigitalWalletServiceModule.provideDigitalWalletDhpService. Both get() and direct callers go
 * through the static provide method, which holds the module call and the null check. Nothing is
 * cached here, so every get() asks both providers and the module again.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletDhpService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory
    implements Factory<DigitalWalletDhpService> {
  private final DigitalWalletServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory(
      DigitalWalletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalWalletDhpService get() {
    // The providers are read on each call, not in the constructor, so whether the same
    // ServiceFactory or config comes back depends on how those providers are scoped.
    return provideDigitalWalletDhpService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory create(
      DigitalWalletServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new DigitalWalletServiceModule_ProvideDigitalWalletDhpServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalWalletDhpService provideDigitalWalletDhpService(
      DigitalWalletServiceModule module,
      ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null to whatever injected the service.
    return Preconditions.checkNotNullFromProvides(
        module.provideDigitalWalletDhpService(serviceFactory, environmentConfiguration));
  }
}
