package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioViewModel_HiltModules {
  private InvestingHubPortfolioViewModel_HiltModules() {
  }

  // A binding signature only, with no implementation.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubPortfolioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
