package com.fenletra.qrcardless.ui.viewmodel.deposit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; it is never instantiated.
 */
public final class DepositConfirmationViewModel_HiltModules {
  private DepositConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in the class-keyed binding.
     */
    public abstract ViewModel binds(DepositConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
