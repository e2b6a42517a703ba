package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binds modules for this view model's map entry.
 */
public final class InvestingAssetOverviewViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete class as ViewModel for class-keyed lookup.
     */
    public abstract ViewModel binds(InvestingAssetOverviewViewModel viewModel);
  }

  private InvestingAssetOverviewViewModel_HiltModules() {
  }
}
