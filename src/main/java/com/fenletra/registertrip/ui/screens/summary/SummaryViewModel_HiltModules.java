package com.fenletra.registertrip.ui.screens.summary;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that put SummaryViewModel into the view model map. It has
 * no instances.
 */
public final class SummaryViewModel_HiltModules {
  private SummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SummaryViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true; the key name below carries the map key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
