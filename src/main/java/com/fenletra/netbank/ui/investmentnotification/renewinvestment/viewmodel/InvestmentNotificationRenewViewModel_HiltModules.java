package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder for the renew view model; it cannot be instantiated.
 */
public final class InvestmentNotificationRenewViewModel_HiltModules {
  private InvestmentNotificationRenewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the renew view model into the keyed ViewModel map.
     */
    public abstract ViewModel binds(InvestmentNotificationRenewViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the existence of the entry matters to the keyed map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
