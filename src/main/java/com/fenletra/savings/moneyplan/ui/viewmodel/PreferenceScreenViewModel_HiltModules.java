package com.fenletra.savings.moneyplan.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PreferenceScreenViewModel_HiltModules {
  private PreferenceScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel for the map keyed by class name.
     */
    public abstract ViewModel binds(PreferenceScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence in the set matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
