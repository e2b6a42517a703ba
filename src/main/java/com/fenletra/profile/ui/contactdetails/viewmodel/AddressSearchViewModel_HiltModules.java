package com.fenletra.profile.ui.contactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class AddressSearchViewModel_HiltModules {
  private AddressSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AddressSearchViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AddressSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true for this view model's key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
