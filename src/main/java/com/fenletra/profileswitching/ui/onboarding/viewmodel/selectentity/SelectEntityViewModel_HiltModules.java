package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for SelectEntityViewModel; it is never instantiated.
 */
public final class SelectEntityViewModel_HiltModules {
  private SelectEntityViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always returns true as the key flag for this view model.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that SelectEntityViewModel is supplied as a ViewModel under its class key.
     */
    public abstract ViewModel binds(SelectEntityViewModel vm);
  }
}
