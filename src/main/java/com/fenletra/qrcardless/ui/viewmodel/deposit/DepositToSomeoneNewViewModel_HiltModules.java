package com.fenletra.qrcardless.ui.viewmodel.deposit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; never instantiated.
 */
public final class DepositToSomeoneNewViewModel_HiltModules {
  private DepositToSomeoneNewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(DepositToSomeoneNewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
