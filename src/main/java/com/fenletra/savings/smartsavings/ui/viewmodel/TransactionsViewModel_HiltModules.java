package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register TransactionsViewModel; it is never instantiated.
 */
public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares TransactionsViewModel as a ViewModel binding; abstract, so no body runs here.
     */
    public abstract ViewModel binds(TransactionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value itself carries no data beyond marking the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
