package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops instantiation.
 */
public final class PaymentConfirmationViewModel_HiltModules {
  private PaymentConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can be looked up by class key.
     */
    public abstract ViewModel binds(PaymentConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is ignored; only the presence of this binding for the class key matters.
      return true;
    }
  }
}
