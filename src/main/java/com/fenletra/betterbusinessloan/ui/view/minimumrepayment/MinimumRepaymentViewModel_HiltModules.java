package com.fenletra.betterbusinessloan.ui.view.minimumrepayment;

import androidx.lifecycle.ViewModel;

public final class MinimumRepaymentViewModel_HiltModules {
  private MinimumRepaymentViewModel_HiltModules() {
  }

  /**
   * Abstract binding that adds the view model to the ViewModel map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MinimumRepaymentViewModel vm);
  }

  /**
   * Supplies the key entry that marks this view model as available through Hilt.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value carries no meaning; only the presence of the entry counts.
      return true;
    }
  }
}
