package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for the summary view model. This class is never created.
 */
public final class HomeBuyingSummaryViewModel_HiltModules {
  private HomeBuyingSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the summary view model as a ViewModel under its class key.
     */
    public abstract ViewModel binds(HomeBuyingSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
