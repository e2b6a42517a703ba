package com.fenletra.addressbook.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddressBookViewModel_HiltModules {
  private AddressBookViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model into the ViewModel binding; never called directly.
     */
    public abstract ViewModel binds(AddressBookViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence matters as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
