package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AccountSelectorViewModel_HiltModules {
  private AccountSelectorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so it can be looked up by that type.
     */
    public abstract ViewModel binds(AccountSelectorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value itself is never varied.
     */
    public static boolean provide() {
      return true;
    }
  }
}
