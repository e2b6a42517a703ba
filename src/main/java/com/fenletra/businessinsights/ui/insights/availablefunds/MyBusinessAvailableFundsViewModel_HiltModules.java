package com.fenletra.businessinsights.ui.insights.availablefunds;

import androidx.lifecycle.ViewModel;

/**
 * Holder of the binding and key modules for the view model; the private constructor keeps it from
 * being instantiated.
 */
public final class MyBusinessAvailableFundsViewModel_HiltModules {
  private MyBusinessAvailableFundsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyBusinessAvailableFundsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value only marks the key as present.
      return true;
    }
  }
}
