package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubViewModel_HiltModules {
  private InvestingHubViewModel_HiltModules() {
  }

  // Binding signature only; it exposes the view model as a ViewModel.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It marks presence only.
     */
    public static boolean provide() {
      return true;
    }
  }
}
