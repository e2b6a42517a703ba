package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EligibilityViewModel_HiltModules {
  private EligibilityViewModel_HiltModules() {
  }

  /**
   * Binds EligibilityViewModel as a ViewModel into the map keyed by class name.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        EligibilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Value is a placeholder; only the key entry's presence marks this view model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
