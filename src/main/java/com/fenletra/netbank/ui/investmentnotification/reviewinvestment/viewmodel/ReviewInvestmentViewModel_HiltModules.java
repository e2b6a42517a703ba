package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder for the review view model; it cannot be instantiated.
 */
public final class ReviewInvestmentViewModel_HiltModules {
  private ReviewInvestmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes ReviewInvestmentViewModel available through the keyed ViewModel map.
     */
    public abstract ViewModel binds(ReviewInvestmentViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key entry itself is what marks the binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}
