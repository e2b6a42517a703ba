package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register the view model: one binds the instance, the other
 * supplies its key entry.
 */
public final class SimpleBalanceCustomisationViewModel_HiltModules {
  private SimpleBalanceCustomisationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SimpleBalanceCustomisationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only a presence marker; the map key, not this value, identifies the
     * view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
