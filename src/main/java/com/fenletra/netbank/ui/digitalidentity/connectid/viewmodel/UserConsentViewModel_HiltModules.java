package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UserConsentViewModel_HiltModules {
  private UserConsentViewModel_HiltModules() {
  }

  /**
   * Only declares the binding of the user-consent view model as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the flag marks the view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
