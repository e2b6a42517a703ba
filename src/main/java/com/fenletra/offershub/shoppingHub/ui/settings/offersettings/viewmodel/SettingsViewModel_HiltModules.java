package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for key and binding modules; not instantiable.
 */
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; serves only as the marker for the map key.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
