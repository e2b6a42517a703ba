package com.fenletra.netbank.feature.locationsecurity.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds GeoLocationSettingsViewModel as a ViewModel and provides a constant true key entry.
 */
public final class GeoLocationSettingsViewModel_HiltModules {
  private GeoLocationSettingsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(GeoLocationSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
