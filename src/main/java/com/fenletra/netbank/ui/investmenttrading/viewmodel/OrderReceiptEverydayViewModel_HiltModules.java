package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Registers OrderReceiptEverydayViewModel in the view model map; holds no instances.
 */
public final class OrderReceiptEverydayViewModel_HiltModules {
  private OrderReceiptEverydayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderReceiptEverydayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the entry only marks this view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
