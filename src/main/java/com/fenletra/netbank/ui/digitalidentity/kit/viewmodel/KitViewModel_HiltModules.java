package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

import androidx.lifecycle.ViewModel;

public final class KitViewModel_HiltModules {
  private KitViewModel_HiltModules() {}

  /**
   * Exposes KitViewModel under the ViewModel type for the view model map.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true; only the presence of the key counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
