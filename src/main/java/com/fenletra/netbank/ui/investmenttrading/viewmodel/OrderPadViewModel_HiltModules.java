package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register OrderPadViewModel in the view model map; never instantiated.
 */
public final class OrderPadViewModel_HiltModules {
  private OrderPadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderPadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the binding's presence matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
