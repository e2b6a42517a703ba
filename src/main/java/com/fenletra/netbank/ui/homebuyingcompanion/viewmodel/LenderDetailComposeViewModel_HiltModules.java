package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for the lender detail view model. This class is never created.
 */
public final class LenderDetailComposeViewModel_HiltModules {
  private LenderDetailComposeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the lender detail view model as a ViewModel under its class key.
     */
    public abstract ViewModel binds(LenderDetailComposeViewModel vm);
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
