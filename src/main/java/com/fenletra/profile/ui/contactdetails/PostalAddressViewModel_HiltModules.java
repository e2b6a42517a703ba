package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

public final class PostalAddressViewModel_HiltModules {
  private PostalAddressViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; never instantiated, as the constructor
   * is private.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostalAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a marker only; the key entry's presence is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
