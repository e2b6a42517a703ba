package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Modules binding OrderReceiptViewModel into the view model map; never instantiated.
 */
public final class OrderReceiptViewModel_HiltModules {
  private OrderReceiptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderReceiptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only signals that the key exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
