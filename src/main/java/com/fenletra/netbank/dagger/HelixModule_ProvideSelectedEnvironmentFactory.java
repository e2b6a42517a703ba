/*
 * Turns the Environment from its provider into a SelectedEnvironment by passing it to the stored
 * HelixModule's provideSelectedEnvironment method each time get is called.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.SelectedEnvironment;

public final class HelixModule_ProvideSelectedEnvironmentFactory implements Factory<SelectedEnvironment> {
  private final HelixModule module;

  private final Provider<Environment> environmentProvider;

  public HelixModule_ProvideSelectedEnvironmentFactory(HelixModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SelectedEnvironment get() {
    // The environment is fetched again on every call, and this class keeps neither the environment
    // nor the result. Repeated get calls therefore see whatever the provider returns at that
    // moment.
    return provideSelectedEnvironment(module, environmentProvider.get());
  }

  public static HelixModule_ProvideSelectedEnvironmentFactory create(HelixModule module,
      Provider<Environment> environmentProvider) {
    return new HelixModule_ProvideSelectedEnvironmentFactory(module, environmentProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static SelectedEnvironment provideSelectedEnvironment(HelixModule instance,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedEnvironment(environment));
  }
}
