/*
 * Supplies the default Environment to Dagger by delegating to provideDefaultEnvironment() on the
 * ReleaseEnvironmentModule passed in at construction.
 */
package com.fenletra.environmentprovider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.tools.environments.config.Environment;

public final class ReleaseEnvironmentModule_ProvideDefaultEnvironmentFactory implements Factory<Environment> {
  private final ReleaseEnvironmentModule module;

  public ReleaseEnvironmentModule_ProvideDefaultEnvironmentFactory(ReleaseEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    // Each get() asks the module again, and this factory keeps no cached copy of the Environment.
    return provideDefaultEnvironment(module);
  }

  public static ReleaseEnvironmentModule_ProvideDefaultEnvironmentFactory create(
      ReleaseEnvironmentModule module) {
    return new ReleaseEnvironmentModule_ProvideDefaultEnvironmentFactory(module);
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides, which throws instead of
   * letting null reach an injection site.
   */
  public static Environment provideDefaultEnvironment(ReleaseEnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultEnvironment());
  }
}
