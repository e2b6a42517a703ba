package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class CashFlowDashboardViewModel_HiltModules {
  private CashFlowDashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never implemented here; it exists so the view model is exposed under the plain
     * ViewModel type.
     */
    public abstract ViewModel binds(CashFlowDashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; only its presence as a key for this view model matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
