package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for CustomersSummaryViewModel; not instantiable.
 */
public final class CustomersSummaryViewModel_HiltModules {
  private CustomersSummaryViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(CustomersSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
