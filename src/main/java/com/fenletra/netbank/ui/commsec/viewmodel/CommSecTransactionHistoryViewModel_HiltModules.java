package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binds modules that register this view model in the view model map.
 */
public final class CommSecTransactionHistoryViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is only a presence marker; the key matters, not the boolean.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel so it can be looked up by class key.
     */
    public abstract ViewModel binds(CommSecTransactionHistoryViewModel viewModel);
  }

  private CommSecTransactionHistoryViewModel_HiltModules() {
  }
}
