package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register the lookup view model; it is never instantiated.
 */
public final class AddressLookupViewModel_HiltModules {
  private AddressLookupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type so it can be found in the view model
     * map.
     */
    public abstract ViewModel binds(AddressLookupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marks this view model's key as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
