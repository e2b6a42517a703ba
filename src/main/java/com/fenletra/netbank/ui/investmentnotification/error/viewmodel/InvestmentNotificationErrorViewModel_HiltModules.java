package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the error view model; the private constructor keeps it
 * from being instantiated.
 */
public final class InvestmentNotificationErrorViewModel_HiltModules {
  private InvestmentNotificationErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        InvestmentNotificationErrorViewModel investmentNotificationErrorViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the key is always present in the view model key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
