package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ClosedAccountStatementsViewModel_HiltModules {
  private ClosedAccountStatementsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ClosedAccountStatementsViewModel vm);

    private BindsModule() {
    }
  }

  /**
   * provide always returns true, so the key it backs is always present.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
