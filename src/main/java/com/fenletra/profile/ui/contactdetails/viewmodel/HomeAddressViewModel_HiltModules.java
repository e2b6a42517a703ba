package com.fenletra.profile.ui.contactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the HomeAddressViewModel binding and key modules.
 */
public final class HomeAddressViewModel_HiltModules {
  private HomeAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes HomeAddressViewModel as a ViewModel.
     */
    public abstract ViewModel binds(HomeAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true for this key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
