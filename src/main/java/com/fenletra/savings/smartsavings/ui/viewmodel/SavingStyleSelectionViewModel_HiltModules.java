package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two nested module shapes that register SavingStyleSelectionViewModel; the outer class
 * is never instantiated.
 */
public final class SavingStyleSelectionViewModel_HiltModules {
  private SavingStyleSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SavingStyleSelectionViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(SavingStyleSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence flag only; the value is constant true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
