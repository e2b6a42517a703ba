package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register TransactionAccountSelectionViewModel; the outer class is never
 * instantiated.
 */
public final class TransactionAccountSelectionViewModel_HiltModules {
  private TransactionAccountSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets TransactionAccountSelectionViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(TransactionAccountSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence flag; the value is constant true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
