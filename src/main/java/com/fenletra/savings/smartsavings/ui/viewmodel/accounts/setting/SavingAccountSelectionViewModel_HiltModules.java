package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the binding and key modules of SavingAccountSelectionViewModel.
 */
public final class SavingAccountSelectionViewModel_HiltModules {
  private SavingAccountSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers SavingAccountSelectionViewModel under the ViewModel type; abstract, no runtime
     * body.
     */
    public abstract ViewModel binds(SavingAccountSelectionViewModel vm);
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
