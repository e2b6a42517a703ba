/*
 * Produces the ServiceConfigHelix by resolving the Environment from its provider and passing it to
 * ReleaseAppModule.provideHelixConfiguration. The environment is fetched again on each get call
 * and neither it nor the configuration is cached here. If the provider returns different
 * environments, two calls can yield configurations built from different inputs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ReleaseAppModule_ProvideHelixConfigurationFactory implements Factory<ServiceConfigHelix> {
  private final ReleaseAppModule module;

  private final Provider<Environment> environmentProvider;

  public ReleaseAppModule_ProvideHelixConfigurationFactory(ReleaseAppModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigHelix get() {
    return provideHelixConfiguration(module, environmentProvider.get());
  }

  public static ReleaseAppModule_ProvideHelixConfigurationFactory create(ReleaseAppModule module,
      Provider<Environment> environmentProvider) {
    return new ReleaseAppModule_ProvideHelixConfigurationFactory(module, environmentProvider);
  }

  public static ServiceConfigHelix provideHelixConfiguration(ReleaseAppModule instance,
      Environment environment) {
    // A null configuration from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHelixConfiguration(environment));
  }
}
