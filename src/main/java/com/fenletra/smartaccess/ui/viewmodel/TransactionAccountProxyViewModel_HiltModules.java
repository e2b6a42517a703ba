package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TransactionAccountProxyViewModel_HiltModules {
  private TransactionAccountProxyViewModel_HiltModules() {
  }

  /**
   * Binds the view model under the ViewModel type so it can be looked up by class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionAccountProxyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry only registers the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
