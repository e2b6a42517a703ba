package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register PaymentWarningViewModel as a ViewModel.
 */
public final class PaymentWarningViewModel_HiltModules {
  private PaymentWarningViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PaymentWarningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
