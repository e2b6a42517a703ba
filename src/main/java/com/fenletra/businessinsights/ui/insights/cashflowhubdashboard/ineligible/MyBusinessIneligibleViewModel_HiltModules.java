package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class MyBusinessIneligibleViewModel_HiltModules {
  private MyBusinessIneligibleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract declaration that exposes this view model under the ViewModel type.
     */
    public abstract ViewModel binds(MyBusinessIneligibleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant value; only the key it marks matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
