package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Factory for ServiceConfigHelix, derived by the release module from the current Environment.
 */
public final class ReleaseAppModule_ProvideHelixConfigurationFactory implements d_2<ServiceConfigHelix> {
  private final ReleaseAppModule module;

  private final h_2<Environment> environmentProvider;

  public ReleaseAppModule_ProvideHelixConfigurationFactory(ReleaseAppModule module,
      h_2<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigHelix get() {
    return provideHelixConfiguration(module, environmentProvider.get());
  }

  public static ReleaseAppModule_ProvideHelixConfigurationFactory create(ReleaseAppModule module,
      h_2<Environment> environmentProvider) {
    return new ReleaseAppModule_ProvideHelixConfigurationFactory(module, environmentProvider);
  }

  /**
   * Static form taking the Environment directly. The result goes through g_2.f.
   */
  public static ServiceConfigHelix provideHelixConfiguration(ReleaseAppModule instance,
      Environment environment) {
    return g_2.f(instance.provideHelixConfiguration(environment));
  }
}
