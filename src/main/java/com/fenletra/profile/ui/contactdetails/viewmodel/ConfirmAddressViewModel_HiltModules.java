package com.fenletra.profile.ui.contactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the ConfirmAddressViewModel binding and key modules.
 */
public final class ConfirmAddressViewModel_HiltModules {
  private ConfirmAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ConfirmAddressViewModel as a ViewModel.
     */
    public abstract ViewModel binds(ConfirmAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true for this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
