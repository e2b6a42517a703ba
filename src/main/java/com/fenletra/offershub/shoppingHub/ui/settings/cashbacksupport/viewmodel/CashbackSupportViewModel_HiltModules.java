package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CashbackSupportViewModel_HiltModules {
  private CashbackSupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds CashbackSupportViewModel as a ViewModel, keyed by the class name from its lazy map
     * key.
     */
    public abstract ViewModel binds(CashbackSupportViewModel cashbackSupportViewModel);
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
