package com.fenletra.managecreditcard.paycreditcard.commonui;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules that register this view model; the private constructor blocks
 * instantiation.
 */
public final class PayCreditCardViewModel_HiltModules {
  private PayCreditCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model directly as ViewModel, since it needs no assisted argument.
     */
    public abstract ViewModel binds(PayCreditCardViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; it only marks that a key entry exists for this view model.
      return true;
    }
  }
}
