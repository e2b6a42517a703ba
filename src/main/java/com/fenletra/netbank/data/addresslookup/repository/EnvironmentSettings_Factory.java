/*
 * Supplies EnvironmentSettings to Dagger by wrapping a SelectedEnvironment provider. get() asks
 * that provider for a SelectedEnvironment and passes it to newInstance, which calls the
 * EnvironmentSettings constructor.
 */
package com.fenletra.netbank.data.addresslookup.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.SelectedEnvironment;

public final class EnvironmentSettings_Factory implements Factory<EnvironmentSettings> {
  private final Provider<SelectedEnvironment> selectedEnvironmentProvider;

  public EnvironmentSettings_Factory(Provider<SelectedEnvironment> selectedEnvironmentProvider) {
    this.selectedEnvironmentProvider = selectedEnvironmentProvider;
  }

  /**
   * The environment is read from the provider at each call, not when the factory is created, so a
   * later get() sees whatever the provider returns at that time.
   */
  @Override
  public EnvironmentSettings get() {
    return newInstance(selectedEnvironmentProvider.get());
  }

  public static EnvironmentSettings_Factory create(
      Provider<SelectedEnvironment> selectedEnvironmentProvider) {
    return new EnvironmentSettings_Factory(selectedEnvironmentProvider);
  }

  public static EnvironmentSettings newInstance(SelectedEnvironment selectedEnvironment) {
    return new EnvironmentSettings(selectedEnvironment);
  }
}
