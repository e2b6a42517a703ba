package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CurrencySelectorViewModel_HiltModules {
  private CurrencySelectorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Never called; it only declares the binding of this view model as a ViewModel.
     */
    public abstract ViewModel binds(CurrencySelectorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
