/*
 * Produces an AuthenticationService from three inputs: a ServiceFactory, a Helix configuration and
 * a SwitchbladeManager, all drawn from providers and passed to
 * ServiceModule.provideAuthenticationService. The constructor and create store the module and
 * providers without resolving anything. get() pulls all three values, calls the module and refuses
 * a null result. The static method offers the same checked call when the three values are already
 * resolved.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvideAuthenticationServiceFactory
    implements Factory<AuthenticationService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * This third input sets this factory apart from the two-input ones nearby; it is resolved last
   * on every get().
   */
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ServiceModule_ProvideAuthenticationServiceFactory(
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
  public AuthenticationService get() {
    // Java evaluates the arguments left to right, so the providers run in the order factory,
    // configuration, then switchblade manager. A failure in an earlier provider means the later
    // ones are not asked. A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthenticationService(
            serviceFactoryProvider.get(),
            environmentConfigurationProvider.get(),
            switchbladeManagerProvider.get()));
  }

  public static ServiceModule_ProvideAuthenticationServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    // The arguments are forwarded positionally, so their order must match the constructor's
    // parameter list.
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
    // The argument order matches the module method's signature; a null return still throws.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(
        serviceFactory, environmentConfiguration, switchbladeManager));
  }
}
