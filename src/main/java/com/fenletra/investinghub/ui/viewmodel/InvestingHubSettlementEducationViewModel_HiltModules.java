package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_HiltModules {
  private InvestingHubSettlementEducationViewModel_HiltModules() {
  }

  // Binding declaration for the concrete view model, with no body.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubSettlementEducationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true used as a presence flag.
     */
    public static boolean provide() {
      return true;
    }
  }
}
