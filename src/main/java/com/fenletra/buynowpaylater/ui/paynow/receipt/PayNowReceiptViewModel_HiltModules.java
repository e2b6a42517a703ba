package com.fenletra.buynowpaylater.ui.paynow.receipt;

import androidx.lifecycle.ViewModel;

public final class PayNowReceiptViewModel_HiltModules {
  private PayNowReceiptViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding keyed by its class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PayNowReceiptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence under the class key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
