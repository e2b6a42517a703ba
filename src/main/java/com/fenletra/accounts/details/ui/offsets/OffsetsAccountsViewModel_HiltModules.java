package com.fenletra.accounts.details.ui.offsets;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules; the private constructor blocks instantiation.
 */
public final class OffsetsAccountsViewModel_HiltModules {
  private OffsetsAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel under the ViewModel type so it can be looked up by its class key.
     */
    public abstract ViewModel binds(OffsetsAccountsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
