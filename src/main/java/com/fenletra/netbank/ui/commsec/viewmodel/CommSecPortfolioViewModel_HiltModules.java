package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of CommSecPortfolioViewModel. The private constructor
 * keeps it from being instantiated.
 */
public final class CommSecPortfolioViewModel_HiltModules {
  private CommSecPortfolioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(CommSecPortfolioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
