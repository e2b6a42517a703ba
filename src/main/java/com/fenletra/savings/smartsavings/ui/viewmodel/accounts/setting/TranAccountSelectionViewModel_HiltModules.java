package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the binding and key modules of TranAccountSelectionViewModel.
 */
public final class TranAccountSelectionViewModel_HiltModules {
  private TranAccountSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers TranAccountSelectionViewModel under the ViewModel type; abstract, no body runs.
     */
    public abstract ViewModel binds(TranAccountSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; it only marks that a key exists for this ViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}
