package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WatchlistViewModel_HiltModules {
  private WatchlistViewModel_HiltModules() {
  }

  /**
   * Never instantiated; only declares the ViewModel binding for WatchlistViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WatchlistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
