package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the view model under its class key.
 */
public final class AddNewPayeeViewModel_HiltModules {
  private AddNewPayeeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Only the presence of this entry matters; the value is always true.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map of view models.
     */
    public abstract ViewModel binds(AddNewPayeeViewModel vm);
  }
}
