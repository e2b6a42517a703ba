package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE;

/**
 * Supplies a ServiceConfigDhpSSE configuration rather than a service, and depends only on an
 * Environment.
 */
public final class DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory implements d_2<ServiceConfigDhpSSE> {
  private final DigitalPlatformModule module;

  private final h_2<Environment> environmentProvider;

  public DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory(DigitalPlatformModule module,
      h_2<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDhpSSE get() {
    // The Environment is fetched again on each get(), so the config is rebuilt every time this
    // factory is asked.
    return provideDHPSSEServiceConfig(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory create(DigitalPlatformModule module,
      h_2<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvideDHPSSEServiceConfigFactory(module, environmentProvider);
  }

  /**
   * Builds the config through the module and returns the g_2.f result for it.
   */
  public static ServiceConfigDhpSSE provideDHPSSEServiceConfig(DigitalPlatformModule instance,
      Environment environment) {
    return g_2.f(instance.provideDHPSSEServiceConfig(environment));
  }
}
