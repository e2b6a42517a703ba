/*
 * Yields a ServiceConfigDpBaas for an Environment by delegating to
 * DigitalPlatformModule.providesDpBaasServiceConfig. The module and the Environment provider are
 * fixed at construction, and get() resolves the Environment at call time before passing it through
 * the static helper.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class DigitalPlatformModule_ProvidesDpBaasServiceConfigFactory
    implements Factory<ServiceConfigDpBaas> {
  private final DigitalPlatformModule module;

  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDpBaasServiceConfigFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDpBaas get() {
    return providesDpBaasServiceConfig(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDpBaasServiceConfigFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDpBaasServiceConfigFactory(module, environmentProvider);
  }

  /**
   * Also callable directly when an Environment is already at hand; a null returned by the module
   * ends in a NullPointerException from checkNotNullFromProvides instead of being passed on.
   */
  public static ServiceConfigDpBaas providesDpBaasServiceConfig(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDpBaasServiceConfig(environment));
  }
}
