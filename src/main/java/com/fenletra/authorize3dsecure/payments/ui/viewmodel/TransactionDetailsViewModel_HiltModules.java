package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TransactionDetailsViewModel_HiltModules {
  private TransactionDetailsViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel for a keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; it serves only as the key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
