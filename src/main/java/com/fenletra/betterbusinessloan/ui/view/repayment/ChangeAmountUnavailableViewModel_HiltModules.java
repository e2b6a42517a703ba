package com.fenletra.betterbusinessloan.ui.view.repayment;

import androidx.lifecycle.ViewModel;

/**
 * A generated module with Hilt's configuration.
 */
public final class ChangeAmountUnavailableViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated; it only groups the two nested modules.
   */
  private ChangeAmountUnavailableViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel.
     */
    public abstract ViewModel binds(ChangeAmountUnavailableViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the presence of this entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
