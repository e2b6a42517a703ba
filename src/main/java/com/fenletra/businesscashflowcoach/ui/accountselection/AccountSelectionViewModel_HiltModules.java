package com.fenletra.businesscashflowcoach.ui.accountselection;

import androidx.lifecycle.ViewModel;

/**
 * A utility class to help AndroidX Hilt components find their modules.
 */
public final class AccountSelectionViewModel_HiltModules {
  /**
   * Exists only to mark the view model key as present; provide() always returns true.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(AccountSelectionViewModel account_selection_vm);
  }

  private AccountSelectionViewModel_HiltModules() {
  }
}
