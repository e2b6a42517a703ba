package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Builds ForgottenPasswordService. Like the authentication factory, it also takes a
 * SwitchbladeManager.
 */
public final class ServiceModule_ProvideForgottenPasswordServiceFactory
    implements d_2<ForgottenPasswordService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  public ServiceModule_ProvideForgottenPasswordServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ForgottenPasswordService get() {
    // All three providers are resolved per call, in the order factory, Helix configuration,
    // SwitchbladeManager.
    return g_2.f(
        module.provideForgottenPasswordService(
            serviceFactoryProvider.get(),
            environmentConfigurationProvider.get(),
            switchbladeManagerProvider.get()));
  }

  public static ServiceModule_ProvideForgottenPasswordServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    // Argument order must match the constructor, which stores each provider in its field.
    return new ServiceModule_ProvideForgottenPasswordServiceFactory(
        module,
        serviceFactoryProvider,
        environmentConfigurationProvider,
        switchbladeManagerProvider);
  }

  /** Proxies {@link ServiceModule#provideForgottenPasswordService}. */
  public static ForgottenPasswordService provideForgottenPasswordService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration,
      SwitchbladeManager switchbladeManager) {
    // Static counterpart of get(), passing the three values in the same order.
    return g_2.f(instance.provideForgottenPasswordService(
        serviceFactory, environmentConfiguration, switchbladeManager));
  }
}
