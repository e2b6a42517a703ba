/*
 * Builds a ServiceConfigDpBaasUnAuthenticated from an Environment by handing it to
 * DigitalPlatformModule.providesDpBaasServiceConfigUnAuthenticated. The instance methods only hold
 * the module and an Environment provider, while the static method makes the actual module call and
 * performs the null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDpBaasUnAuthenticated;

public final class DigitalPlatformModule_ProvidesDpBaasServiceConfigUnAuthenticatedFactory
    implements Factory<ServiceConfigDpBaasUnAuthenticated> {
  private final DigitalPlatformModule module;

  /**
   * Read once per get() call, so a provider that returns a different Environment each time yields
   * a config built from that newer value.
   */
  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDpBaasServiceConfigUnAuthenticatedFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDpBaasUnAuthenticated get() {
    return providesDpBaasServiceConfigUnAuthenticated(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDpBaasServiceConfigUnAuthenticatedFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDpBaasServiceConfigUnAuthenticatedFactory(
        module, environmentProvider);
  }

  /**
   * A null from the module is not returned; it raises a NullPointerException here.
   */
  public static ServiceConfigDpBaasUnAuthenticated providesDpBaasServiceConfigUnAuthenticated(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDpBaasServiceConfigUnAuthenticated(environment));
  }
}
