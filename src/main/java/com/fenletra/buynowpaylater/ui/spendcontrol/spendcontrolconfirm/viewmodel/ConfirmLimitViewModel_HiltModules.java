package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register ConfirmLimitViewModel in the view model map; never
 * instantiated.
 */
public final class ConfirmLimitViewModel_HiltModules {
  private ConfirmLimitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ConfirmLimitViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(ConfirmLimitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
