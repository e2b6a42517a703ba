package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules for CommSecTransactionDetailsViewModel; the private constructor prevents
 * instances.
 */
public final class CommSecTransactionDetailsViewModel_HiltModules {
  private CommSecTransactionDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel for lookup by class key.
     */
    public abstract ViewModel binds(CommSecTransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; it only signals that the key is present.
      return true;
    }
  }
}
