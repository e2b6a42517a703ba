package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for the insights view model. This class is never created.
 */
public final class HomeBuyingPropertyInsightsViewModel_HiltModules {
  private HomeBuyingPropertyInsightsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the insights view model as a ViewModel under its class key.
     */
    public abstract ViewModel binds(HomeBuyingPropertyInsightsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
