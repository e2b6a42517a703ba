package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that register PaymentCancellationConfirmationViewModel as
 * a ViewModel.
 */
public final class PaymentCancellationConfirmationViewModel_HiltModules {
  private PaymentCancellationConfirmationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract binding that exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(
        PaymentCancellationConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks that this view model has a key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
