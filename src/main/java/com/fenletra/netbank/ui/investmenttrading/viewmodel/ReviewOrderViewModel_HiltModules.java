package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Modules binding ReviewOrderViewModel into the view model map; never instantiated.
 */
public final class ReviewOrderViewModel_HiltModules {
  private ReviewOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the existence of the entry is used.
     */
    public static boolean provide() {
      return true;
    }
  }
}
