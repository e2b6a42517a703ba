/*
 * Adapts the module's provideDhpActivateTokenService method to Dagger's Factory interface for
 * DhpActivateTokenService. It keeps the module instance and providers for a ServiceFactory and a
 * ServiceConfigDhp configuration. get reads both and calls the static
 * provideDhpActivateTokenService, which delegates to the module and rejects a null.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.data.service.DhpActivateTokenService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class ThirdPartyWalletServiceModule_ProvideDhpActivateTokenServiceFactory implements Factory<DhpActivateTokenService> {
  private final ThirdPartyWalletServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Of type ServiceConfigDhp, whereas the ActivateTokenService factory takes a ServiceConfigDp2;
   * the ServiceFactory type is the same for both.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public ThirdPartyWalletServiceModule_ProvideDhpActivateTokenServiceFactory(
      ThirdPartyWalletServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DhpActivateTokenService get() {
    return provideDhpActivateTokenService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ThirdPartyWalletServiceModule_ProvideDhpActivateTokenServiceFactory create(
      ThirdPartyWalletServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new ThirdPartyWalletServiceModule_ProvideDhpActivateTokenServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Callable directly with ready values. Preconditions.checkNotNull throws a NullPointerException
   * if the module yields null, so get never returns null.
   */
  public static DhpActivateTokenService provideDhpActivateTokenService(
      ThirdPartyWalletServiceModule module, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideDhpActivateTokenService(serviceFactory, environmentConfiguration));
  }
}
