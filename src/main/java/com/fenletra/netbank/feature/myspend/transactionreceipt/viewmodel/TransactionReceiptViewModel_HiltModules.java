package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TransactionReceiptViewModel_HiltModules {
  private TransactionReceiptViewModel_HiltModules() {
  }

  /**
   * Supplies the map key entry that marks TransactionReceiptViewModel as available through the
   * view model map.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionReceiptViewModel viewModel);
  }
}
