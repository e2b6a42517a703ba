package com.fenletra.businesscashflow.ui.disclaimer;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for BusinessCashFlowDisclaimerViewModel; it has a private
 * constructor so it is never instantiated.
 */
public final class BusinessCashFlowDisclaimerViewModel_HiltModules {
  private BusinessCashFlowDisclaimerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessCashFlowDisclaimerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; the entry's presence under the view model key is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
