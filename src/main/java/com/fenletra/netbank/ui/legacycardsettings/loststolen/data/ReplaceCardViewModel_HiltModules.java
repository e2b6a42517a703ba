package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register ReplaceCardViewModel in the Hilt view model maps. It cannot be
 * instantiated.
 */
public final class ReplaceCardViewModel_HiltModules {
  private ReplaceCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true; only the key's presence in the set matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key so the Hilt factory can create it.
     */
    public abstract ViewModel binds(ReplaceCardViewModel vm);
  }
}
