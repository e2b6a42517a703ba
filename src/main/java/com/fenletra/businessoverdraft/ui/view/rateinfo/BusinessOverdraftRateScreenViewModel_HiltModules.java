package com.fenletra.businessoverdraft.ui.view.rateinfo;

import androidx.lifecycle.ViewModel;

/**
 * Registers the rate screen view model in the ViewModel map together with its presence key.
 */
public final class BusinessOverdraftRateScreenViewModel_HiltModules {
  private BusinessOverdraftRateScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessOverdraftRateScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only the existence of this entry is used.
      return true;
    }
  }
}
