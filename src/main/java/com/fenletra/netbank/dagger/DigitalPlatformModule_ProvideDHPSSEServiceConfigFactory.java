/*
 * Supplies a ServiceConfigDhpSSE by passing the current Environment to
 * DigitalPlatformModule.provideDHPSSEServiceConfig. It depends on a single Environment provider
 * instead of a ServiceFactory and a configuration.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE;

public final class DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory implements Factory<ServiceConfigDhpSSE> {
  private final DigitalPlatformModule module;

  /**
   * Its only dependency is this provider; get() reads it on each call.
   */
  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory(DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDhpSSE get() {
    // The Environment is fetched fresh on every call, so the configuration follows whatever that
    // provider returns at the time.
    return provideDHPSSEServiceConfig(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory create(DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory(module, environmentProvider);
  }

  public static ServiceConfigDhpSSE provideDHPSSEServiceConfig(DigitalPlatformModule instance,
      Environment environment) {
    // A null configuration from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDHPSSEServiceConfig(environment));
  }
}
