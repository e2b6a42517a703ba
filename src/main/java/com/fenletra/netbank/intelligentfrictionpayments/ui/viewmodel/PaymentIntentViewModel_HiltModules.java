package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register PaymentIntentViewModel as a ViewModel.
 */
public final class PaymentIntentViewModel_HiltModules {
  private PaymentIntentViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PaymentIntentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; it marks that a key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
