package com.fenletra.netbank.ui.payments.receipt.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules. The private constructor blocks instantiation.
 */
public final class PaymentReceiptViewModel_HiltModules {
  private PaymentReceiptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes PaymentReceiptViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(PaymentReceiptViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
