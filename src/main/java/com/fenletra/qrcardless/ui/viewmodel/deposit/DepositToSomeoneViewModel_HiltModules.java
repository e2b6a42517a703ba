package com.fenletra.qrcardless.ui.viewmodel.deposit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; never instantiated.
 */
public final class DepositToSomeoneViewModel_HiltModules {
  private DepositToSomeoneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(DepositToSomeoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
