package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLearnViewModel_HiltModules {
  private InvestingHubLearnViewModel_HiltModules() {
  }

  // Abstract binding that exposes the concrete view model as ViewModel. It has no body; the
  // binding is declared by the signature alone.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubLearnViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks the view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
