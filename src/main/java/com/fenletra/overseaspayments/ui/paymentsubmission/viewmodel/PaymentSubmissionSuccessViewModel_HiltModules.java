package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups this view model's binding and key modules; the private constructor blocks instantiation.
 */
public final class PaymentSubmissionSuccessViewModel_HiltModules {
  private PaymentSubmissionSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places this view model among the ViewModel bindings.
     */
    public abstract ViewModel binds(PaymentSubmissionSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only the entry's existence is used.
      return true;
    }
  }
}
