package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor prevents instances.
 */
public final class CommSecCancelOrderViewModel_HiltModules {
  private CommSecCancelOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the cancel order view model to the ViewModel base type.
     */
    public abstract ViewModel binds(CommSecCancelOrderViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; presence of the key is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
