package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Registers ReviewOrderEverydayViewModel in the view model map; holds no instances.
 */
public final class ReviewOrderEverydayViewModel_HiltModules {
  private ReviewOrderEverydayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewOrderEverydayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the binding's presence is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
