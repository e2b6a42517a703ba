package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two binding modules for RecipientAddressViewModel. The private constructor prevents
 * instances.
 */
public final class RecipientAddressViewModel_HiltModules {
  private RecipientAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps RecipientAddressViewModel into the set of ViewModel bindings.
     */
    public abstract ViewModel binds(RecipientAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only matters as a marker entry under this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
