package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two nested module shapes that register SavingAccountSelectionViewModel; the outer
 * class is never instantiated.
 */
public final class SavingAccountSelectionViewModel_HiltModules {
  private SavingAccountSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SavingAccountSelectionViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(SavingAccountSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence flag only; always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
