/*
 * Hands out a ServiceConfigDpBaasSse by forwarding a freshly provided Environment to
 * DigitalPlatformModule.providesDpBaasSseServiceConfig, with a non-null check on what comes back.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDpBaasSse;

public final class DigitalPlatformModule_ProvidesDpBaasSseServiceConfigFactory
    implements Factory<ServiceConfigDpBaasSse> {
  /**
   * The module whose method builds the config; it is stored as given and used on every get() call,
   * so one module instance serves all configs from this factory.
   */
  private final DigitalPlatformModule module;

  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDpBaasSseServiceConfigFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDpBaasSse get() {
    return providesDpBaasSseServiceConfig(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDpBaasSseServiceConfigFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDpBaasSseServiceConfigFactory(
        module, environmentProvider);
  }

  /**
   * Public so that a caller with its own Environment can skip the provider entirely.
   */
  public static ServiceConfigDpBaasSse providesDpBaasSseServiceConfig(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDpBaasSseServiceConfig(environment));
  }
}
