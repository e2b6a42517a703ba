package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Private constructor makes this a pure namespace for the two nested modules.
 */
public final class RepaymentSelectorViewModel_HiltModules {
  private RepaymentSelectorViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposes the concrete view model as the base ViewModel type.
     */
    public abstract ViewModel binds(RepaymentSelectorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value carries no data beyond being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
