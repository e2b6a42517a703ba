package com.fenletra.businesscashflow.ui.settings;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowSettingsViewModel_HiltModules {
  private BusinessCashFlowSettingsViewModel_HiltModules() {
  }

  /**
   * Declares the view model as bound to the ViewModel type. This is only a declaration and has no
   * body.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        BusinessCashFlowSettingsViewModel vm);
  }

  /**
   * Supplies the constant true, which is keyed to this view model.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
