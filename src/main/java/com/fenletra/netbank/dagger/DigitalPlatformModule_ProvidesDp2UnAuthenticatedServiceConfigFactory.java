/*
 * Supplies a ServiceConfigDp2UnAuthenticated by passing an Environment, fetched from the held
 * provider, to the matching method on DigitalPlatformModule. Callers build one via create or the
 * constructor, then call get(). get() routes through the static
 * providesDp2UnAuthenticatedServiceConfig, which rejects a null result from the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated;

public final class DigitalPlatformModule_ProvidesDp2UnAuthenticatedServiceConfigFactory
    implements Factory<ServiceConfigDp2UnAuthenticated> {
  private final DigitalPlatformModule module;

  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDp2UnAuthenticatedServiceConfigFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Nothing is cached here: every call fetches the Environment again and asks the module anew, so
   * any reuse of the config depends on the provider and the module.
   */
  @Override
  public ServiceConfigDp2UnAuthenticated get() {
    return providesDp2UnAuthenticatedServiceConfig(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDp2UnAuthenticatedServiceConfigFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDp2UnAuthenticatedServiceConfigFactory(
        module, environmentProvider);
  }

  public static ServiceConfigDp2UnAuthenticated providesDp2UnAuthenticatedServiceConfig(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDp2UnAuthenticatedServiceConfig(environment));
  }
}
