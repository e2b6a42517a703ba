package com.fenletra.customercrs.ui.addcountry.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CustomerCRSAddCountryViewModel_HiltModules {
  private CustomerCRSAddCountryViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel so it can be looked up by its class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomerCRSAddCountryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
