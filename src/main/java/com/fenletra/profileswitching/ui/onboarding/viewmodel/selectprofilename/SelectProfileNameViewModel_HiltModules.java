package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for SelectProfileNameViewModel; it is never instantiated.
 */
public final class SelectProfileNameViewModel_HiltModules {
  private SelectProfileNameViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always returns true; the value is the key flag for this view model.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that SelectProfileNameViewModel is supplied as a ViewModel under its class key.
     */
    public abstract ViewModel binds(SelectProfileNameViewModel vm);
  }
}
