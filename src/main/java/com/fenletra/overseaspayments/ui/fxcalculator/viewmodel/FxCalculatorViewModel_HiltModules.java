package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of this view model; it is never instantiated.
 */
public final class FxCalculatorViewModel_HiltModules {
  private FxCalculatorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps this view model into the set of ViewModel bindings.
     */
    public abstract ViewModel binds(FxCalculatorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the key's presence matters, not the value.
      return true;
    }
  }
}
