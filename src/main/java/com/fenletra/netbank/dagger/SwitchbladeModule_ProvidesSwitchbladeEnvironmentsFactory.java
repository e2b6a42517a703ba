/*
 * Supplies the ServiceConfigSwitchblade by passing a default Environment, pulled from its
 * provider, to the held module's providesSwitchbladeEnvironments. Its output is the configuration
 * type that the SwitchbladeService factory in this package takes through its own provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigSwitchblade;

public final class SwitchbladeModule_ProvidesSwitchbladeEnvironmentsFactory implements Factory<ServiceConfigSwitchblade> {
  private final SwitchbladeModule module;

  /**
   * Queried once per get call; the resolved Environment is not kept in this object.
   */
  private final Provider<Environment> defaultEnvironmentProvider;

  public SwitchbladeModule_ProvidesSwitchbladeEnvironmentsFactory(SwitchbladeModule module,
      Provider<Environment> defaultEnvironmentProvider) {
    this.module = module;
    this.defaultEnvironmentProvider = defaultEnvironmentProvider;
  }

  @Override
  public ServiceConfigSwitchblade get() {
    return providesSwitchbladeEnvironments(module, defaultEnvironmentProvider.get());
  }

  public static SwitchbladeModule_ProvidesSwitchbladeEnvironmentsFactory create(
      SwitchbladeModule module, Provider<Environment> defaultEnvironmentProvider) {
    return new SwitchbladeModule_ProvidesSwitchbladeEnvironmentsFactory(module, defaultEnvironmentProvider);
  }

  public static ServiceConfigSwitchblade providesSwitchbladeEnvironments(
      SwitchbladeModule instance, Environment defaultEnvironment) {
    // A null configuration from the module ends in NullPointerException here.
    return Preconditions.checkNotNull(instance.providesSwitchbladeEnvironments(defaultEnvironment));
  }
}
