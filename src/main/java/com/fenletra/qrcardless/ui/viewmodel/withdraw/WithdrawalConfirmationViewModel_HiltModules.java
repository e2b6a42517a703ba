package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import androidx.lifecycle.ViewModel;

/**
 * Binding modules for WithdrawalConfirmationViewModel; the private constructor keeps it from being
 * instantiated.
 */
public final class WithdrawalConfirmationViewModel_HiltModules {
  private WithdrawalConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete type under the ViewModel base type.
     */
    public abstract ViewModel binds(WithdrawalConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
