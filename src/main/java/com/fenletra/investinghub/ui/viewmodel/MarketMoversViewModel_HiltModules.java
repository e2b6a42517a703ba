package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MarketMoversViewModel_HiltModules {
  private MarketMoversViewModel_HiltModules() {
  }

  /**
   * Never instantiated; it only declares that this view model is bound as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarketMoversViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself is never read, only its presence in the key map matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
