package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Registers UpdatePaymentDailyLimitsViewModel in the ViewModel multibinding and in the key set,
 * just as for the listing view model.
 */
public final class UpdatePaymentDailyLimitsViewModel_HiltModules {
  private UpdatePaymentDailyLimitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpdatePaymentDailyLimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the presence of the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
