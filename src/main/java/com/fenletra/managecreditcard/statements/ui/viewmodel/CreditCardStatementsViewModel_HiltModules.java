package com.fenletra.managecreditcard.statements.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for CreditCardStatementsViewModel. The private
 * constructor prevents instantiation.
 */
public final class CreditCardStatementsViewModel_HiltModules {
  private CreditCardStatementsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditCardStatementsViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only registers the ViewModel's key and carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
