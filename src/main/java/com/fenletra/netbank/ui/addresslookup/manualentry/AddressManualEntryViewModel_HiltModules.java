package com.fenletra.netbank.ui.addresslookup.manualentry;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register the manual entry view model; it is never instantiated.
 */
public final class AddressManualEntryViewModel_HiltModules {
  private AddressManualEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type so it can be found in the view model
     * map.
     */
    public abstract ViewModel binds(AddressManualEntryViewModel vm);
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
