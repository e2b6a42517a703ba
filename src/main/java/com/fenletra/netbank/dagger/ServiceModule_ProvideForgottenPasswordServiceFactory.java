/*
 * Creates a ForgottenPasswordService from a ServiceFactory, a Helix configuration and a
 * SwitchbladeManager, each taken from its provider and passed to
 * ServiceModule.provideForgottenPasswordService. The constructor and create only store references.
 * get() resolves the three inputs on every call, invokes the module and rejects a null result. The
 * static method performs the same checked module call for values already resolved.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvideForgottenPasswordServiceFactory
    implements Factory<ForgottenPasswordService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * The switchblade manager is the extra input this service needs beyond the factory and
   * configuration, matching the authentication factory's three-input shape.
   */
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ServiceModule_ProvideForgottenPasswordServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ForgottenPasswordService get() {
    // The providers are queried in argument order: factory, configuration, then switchblade
    // manager. A provider that throws stops the later ones and the module call. Every get() builds
    // through the module again, and a null service is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideForgottenPasswordService(
            serviceFactoryProvider.get(),
            environmentConfigurationProvider.get(),
            switchbladeManagerProvider.get()));
  }

  public static ServiceModule_ProvideForgottenPasswordServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    // The arguments are forwarded by position, so this order must stay aligned with the
    // constructor parameters.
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
    // The argument order follows the module method's signature, and a null return still throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForgottenPasswordService(
        serviceFactory, environmentConfiguration, switchbladeManager));
  }
}
