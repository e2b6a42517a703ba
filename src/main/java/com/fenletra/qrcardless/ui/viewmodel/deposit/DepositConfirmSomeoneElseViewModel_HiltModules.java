package com.fenletra.qrcardless.ui.viewmodel.deposit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops it being instantiated.
 */
public final class DepositConfirmSomeoneElseViewModel_HiltModules {
  private DepositConfirmSomeoneElseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type, so it can be looked up by its class
     * key.
     */
    public abstract ViewModel binds(DepositConfirmSomeoneElseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
