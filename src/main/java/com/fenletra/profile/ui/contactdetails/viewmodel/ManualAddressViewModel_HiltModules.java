package com.fenletra.profile.ui.contactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the ManualAddressViewModel binding and key modules.
 */
public final class ManualAddressViewModel_HiltModules {
  private ManualAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ManualAddressViewModel as a ViewModel.
     */
    public abstract ViewModel binds(ManualAddressViewModel vm);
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
