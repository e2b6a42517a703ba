package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class MerchantsStatementsViewModel_HiltModules {
  private MerchantsStatementsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by type.
     */
    public abstract ViewModel binds(MerchantsStatementsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true to mark this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
