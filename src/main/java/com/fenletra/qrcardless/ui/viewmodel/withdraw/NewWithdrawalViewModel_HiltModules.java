package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding modules for NewWithdrawalViewModel; the private constructor stops anyone
 * creating an instance.
 */
public final class NewWithdrawalViewModel_HiltModules {
  private NewWithdrawalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel base type.
     */
    public abstract ViewModel binds(NewWithdrawalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence as a key is what matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
