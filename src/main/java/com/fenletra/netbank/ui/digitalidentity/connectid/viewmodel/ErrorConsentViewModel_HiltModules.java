package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ErrorConsentViewModel_HiltModules {
  private ErrorConsentViewModel_HiltModules() {
  }

  /**
   * Only declares the binding of the error-consent view model as a ViewModel; it never constructs
   * anything.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ErrorConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the flag marks the view model as present rather than carrying a setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}
