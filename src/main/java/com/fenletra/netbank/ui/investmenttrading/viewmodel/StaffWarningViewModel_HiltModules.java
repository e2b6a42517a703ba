package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for this view model's modules; cannot be instantiated.
 */
public final class StaffWarningViewModel_HiltModules {
  private StaffWarningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under the ViewModel type.
     */
    public abstract ViewModel binds(StaffWarningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; only the entry's presence matters.
      return true;
    }
  }
}
