package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind and key modules for this view model. The private constructor means the class is
 * never created.
 */
public final class HomeBuyingPropertyInsightsResultsViewModel_HiltModules {
  private HomeBuyingPropertyInsightsResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be found by its class key.
     */
    public abstract ViewModel binds(HomeBuyingPropertyInsightsResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only marks that this view model has a key; nothing reads it
     * as a setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}
