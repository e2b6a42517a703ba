package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt pairs these two modules: BindsModule maps the view model into the ViewModel multibinding,
 * and KeyModule records its key.
 */
public final class PaymentDailyLimitsViewModel_HiltModules {
  private PaymentDailyLimitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentDailyLimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
