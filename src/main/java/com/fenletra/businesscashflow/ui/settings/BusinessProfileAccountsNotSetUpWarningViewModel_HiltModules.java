package com.fenletra.businesscashflow.ui.settings;

import androidx.lifecycle.ViewModel;

public final class BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules {
  private BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules() {
  }

  /**
   * Declares the warning view model as bound to the ViewModel type. This is only a declaration and
   * has no body.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        BusinessProfileAccountsNotSetUpWarningViewModel vm);
  }

  /**
   * Supplies the constant true, which is keyed to the warning view model.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
