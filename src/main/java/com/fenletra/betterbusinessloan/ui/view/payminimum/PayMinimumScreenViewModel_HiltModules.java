package com.fenletra.betterbusinessloan.ui.view.payminimum;

import androidx.lifecycle.ViewModel;

public final class PayMinimumScreenViewModel_HiltModules {
  private PayMinimumScreenViewModel_HiltModules() {
  }

  /**
   * Abstract binding that adds this view model to the ViewModel map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PayMinimumScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value carries no meaning; only the presence of the entry counts.
      return true;
    }
  }
}
