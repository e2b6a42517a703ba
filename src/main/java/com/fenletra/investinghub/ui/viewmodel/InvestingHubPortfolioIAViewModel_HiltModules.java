package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioIAViewModel_HiltModules {
  private InvestingHubPortfolioIAViewModel_HiltModules() {
  }

  // Declares the concrete view model as a ViewModel binding. There is no implementation.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubPortfolioIAViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the method only marks the key's presence.
     */
    public static boolean provide() {
      return true;
    }
  }
}
