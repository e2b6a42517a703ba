package com.fenletra.accounts.dashboard.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register AccountsViewModel with the view-model map.
 */
public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the general ViewModel type so it can be looked up by
     * class key.
     */
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, marking this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
