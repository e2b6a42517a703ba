/*
 * Supplies EnvironmentSettings that AppModule derives from the SelectedEnvironment returned by its
 * provider. The provider is asked on each get() call, so if it returns a different
 * SelectedEnvironment, the new settings are built from that one. The factory stores no result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.application.EnvironmentSettings;
import com.fenletra.tools.environments.config.SelectedEnvironment;

public final class AppModule_ProvideEnvironmentSettingsFactory implements Factory<EnvironmentSettings> {
  private final AppModule module;

  private final Provider<SelectedEnvironment> selectedEnvironmentProvider;

  public AppModule_ProvideEnvironmentSettingsFactory(AppModule module,
      Provider<SelectedEnvironment> selectedEnvironmentProvider) {
    this.module = module;
    this.selectedEnvironmentProvider = selectedEnvironmentProvider;
  }

  @Override
  public EnvironmentSettings get() {
    return provideEnvironmentSettings(module, selectedEnvironmentProvider.get());
  }

  public static AppModule_ProvideEnvironmentSettingsFactory create(AppModule module,
      Provider<SelectedEnvironment> selectedEnvironmentProvider) {
    return new AppModule_ProvideEnvironmentSettingsFactory(module, selectedEnvironmentProvider);
  }

  public static EnvironmentSettings provideEnvironmentSettings(AppModule module,
      SelectedEnvironment selectedEnvironment) {
    // NullPointerException here if the module yields null settings.
    return Preconditions.checkNotNull(module.provideEnvironmentSettings(selectedEnvironment));
  }
}
