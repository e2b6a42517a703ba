package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binds modules for this view model's map entry.
 */
public final class InvestingAlreadySharedTfnViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key is used; the value is always true.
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
    public abstract ViewModel binds(InvestingAlreadySharedTfnViewModel viewModel);
  }

  private InvestingAlreadySharedTfnViewModel_HiltModules() {
  }
}
