package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PaymentRequestTimeoutViewModel_HiltModules {
  private PaymentRequestTimeoutViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel for a keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentRequestTimeoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; it serves only as the key entry for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
