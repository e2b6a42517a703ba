package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CashBackSettingsViewModel_HiltModules {
  private CashBackSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds CashBackSettingsViewModel as a ViewModel, keyed by the class name from its lazy map
     * key.
     */
    public abstract ViewModel binds(CashBackSettingsViewModel cashBackSettingsViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A key in the key set marks that a Hilt binding exists for this ViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}
