package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("all")
public final class MerchantTransactionsViewModel_HiltModules {
  private MerchantTransactionsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantTransactionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the view model key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
