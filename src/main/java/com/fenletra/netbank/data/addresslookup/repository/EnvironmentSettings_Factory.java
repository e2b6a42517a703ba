package com.fenletra.netbank.data.addresslookup.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.tools.environments.config.SelectedEnvironment;

/**
 * Each get() reads the selected environment at that moment and wraps it in a new
 * EnvironmentSettings.
 */
public final class EnvironmentSettings_Factory implements d_2<EnvironmentSettings> {
  private final h_2<SelectedEnvironment> selectedEnvironmentProvider;

  public EnvironmentSettings_Factory(h_2<SelectedEnvironment> selectedEnvironmentProvider) {
    this.selectedEnvironmentProvider = selectedEnvironmentProvider;
  }

  @Override
  public EnvironmentSettings get() {
    // The environment is not cached here, so a change seen by the provider shows up in the next
    // instance built.
    return newInstance(selectedEnvironmentProvider.get());
  }

  public static EnvironmentSettings_Factory create(
      h_2<SelectedEnvironment> selectedEnvironmentProvider) {
    return new EnvironmentSettings_Factory(selectedEnvironmentProvider);
  }

  /**
   * Direct construction for callers that already have the selected environment.
   */
  public static EnvironmentSettings newInstance(SelectedEnvironment selectedEnvironment) {
    return new EnvironmentSettings(selectedEnvironment);
  }
}
