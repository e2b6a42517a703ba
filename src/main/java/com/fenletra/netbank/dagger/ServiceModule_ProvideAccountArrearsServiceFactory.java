package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds AccountArrearsService from the shared ServiceFactory and the DP2 configuration.
 */
public final class ServiceModule_ProvideAccountArrearsServiceFactory
    implements d_2<AccountArrearsService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationDP2Provider;

  public ServiceModule_ProvideAccountArrearsServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationDP2Provider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationDP2Provider = environmentConfigurationDP2Provider;
  }

  @Override
  public AccountArrearsService get() {
    // Both providers are resolved on every call. The ServiceFactory comes first and the
    // configuration second, matching the module method's parameter order.
    return g_2.f(
        module.provideAccountArrearsService(
            serviceFactoryProvider.get(), environmentConfigurationDP2Provider.get()));
  }

  public static ServiceModule_ProvideAccountArrearsServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationDP2Provider) {
    return new ServiceModule_ProvideAccountArrearsServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationDP2Provider);
  }

  /** Proxies {@link ServiceModule#provideAccountArrearsService}. */
  public static AccountArrearsService provideAccountArrearsService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfigurationDP2) {
    // Same call as get() with values passed in directly, so the caller controls which
    // ServiceFactory and configuration are used.
    return g_2.f(instance.provideAccountArrearsService(
        serviceFactory, environmentConfigurationDP2));
  }
}
