package com.fenletra.businesscashflow.ui.summary.monthly;

import androidx.lifecycle.ViewModel;

/**
 * Container only; the private constructor keeps it from being instantiated.
 */
public final class SummaryMonthlyViewModel_HiltModules {
  private SummaryMonthlyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself is unused, only the key it is registered under matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: a SummaryMonthlyViewModel is exposed wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(SummaryMonthlyViewModel vm);
  }
}
