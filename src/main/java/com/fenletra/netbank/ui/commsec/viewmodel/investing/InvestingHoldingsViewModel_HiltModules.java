package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class InvestingHoldingsViewModel_HiltModules {
  private InvestingHoldingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(InvestingHoldingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no choice.
     */
    public static boolean provide() {
      return true;
    }
  }
}
