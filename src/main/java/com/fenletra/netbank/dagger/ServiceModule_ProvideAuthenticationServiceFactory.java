package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Builds AuthenticationService. Unlike most factories here, it also needs a SwitchbladeManager.
 */
public final class ServiceModule_ProvideAuthenticationServiceFactory
    implements d_2<AuthenticationService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  public ServiceModule_ProvideAuthenticationServiceFactory(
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
  public AuthenticationService get() {
    // All three providers are resolved on each call, in the order factory, configuration,
    // SwitchbladeManager. That order must match the module method.
    return g_2.f(
        module.provideAuthenticationService(
            serviceFactoryProvider.get(),
            environmentConfigurationProvider.get(),
            switchbladeManagerProvider.get()));
  }

  public static ServiceModule_ProvideAuthenticationServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    // Argument order matches the constructor. A wrong order fails to compile only because each of
    // the three types is distinct.
    return new ServiceModule_ProvideAuthenticationServiceFactory(
        module,
        serviceFactoryProvider,
        environmentConfigurationProvider,
        switchbladeManagerProvider);
  }

  /** Proxies {@link ServiceModule#provideAuthenticationService}. */
  public static AuthenticationService provideAuthenticationService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration,
      SwitchbladeManager switchbladeManager) {
    // Forwards already-built values in the same three-argument order as get().
    return g_2.f(instance.provideAuthenticationService(
        serviceFactory, environmentConfiguration, switchbladeManager));
  }
}
