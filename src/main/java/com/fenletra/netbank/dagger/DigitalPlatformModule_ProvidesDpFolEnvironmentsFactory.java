/*
 * Maps an Environment to a ServiceConfigDpInFol by calling
 * DigitalPlatformModule.providesDpFolEnvironments. get() sources the Environment from a provider
 * each time, and the result must not be null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDpInFol;

public final class DigitalPlatformModule_ProvidesDpFolEnvironmentsFactory
    implements Factory<ServiceConfigDpInFol> {
  private final DigitalPlatformModule module;

  /**
   * Kept as a provider rather than a resolved Environment, so resolution happens at each get()
   * instead of at construction.
   */
  private final Provider<Environment> environmentProvider;

  public DigitalPlatformModule_ProvidesDpFolEnvironmentsFactory(
      DigitalPlatformModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceConfigDpInFol get() {
    return providesDpFolEnvironments(module, environmentProvider.get());
  }

  public static DigitalPlatformModule_ProvidesDpFolEnvironmentsFactory create(
      DigitalPlatformModule module, Provider<Environment> environmentProvider) {
    return new DigitalPlatformModule_ProvidesDpFolEnvironmentsFactory(
        module, environmentProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException instead of returning it.
   */
  public static ServiceConfigDpInFol providesDpFolEnvironments(
      DigitalPlatformModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDpFolEnvironments(environment));
  }
}
