/*
 * Exposes the module's provideActivateTokenService method as a Dagger Factory for
 * ActivateTokenService. It stores the module instance and providers for a ServiceFactory and a
 * ServiceConfigDp2 environment configuration. get reads both and calls the static
 * provideActivateTokenService, which delegates to the module and checks the result for null.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.data.service.ActivateTokenService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ThirdPartyWalletServiceModule_ProvideActivateTokenServiceFactory implements Factory<ActivateTokenService> {
  private final ThirdPartyWalletServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Of type ServiceConfigDp2, unlike the ServiceConfigDhp taken by the DhpActivateTokenService
   * factory, though both use the same ServiceFactory type.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ThirdPartyWalletServiceModule_ProvideActivateTokenServiceFactory(
      ThirdPartyWalletServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ActivateTokenService get() {
    return provideActivateTokenService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ThirdPartyWalletServiceModule_ProvideActivateTokenServiceFactory create(
      ThirdPartyWalletServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ThirdPartyWalletServiceModule_ProvideActivateTokenServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Returns whatever the module builds. A null result raises a NullPointerException from
   * Preconditions.checkNotNull instead of reaching dependents.
   */
  public static ActivateTokenService provideActivateTokenService(
      ThirdPartyWalletServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideActivateTokenService(serviceFactory, environmentConfiguration));
  }
}
