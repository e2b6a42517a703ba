package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding declarations of ErrorScreenViewModel; the private constructor
 * blocks instantiation.
 */
public final class ErrorScreenViewModel_HiltModules {
  private ErrorScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant marker value; its presence, not the value, is what registers the key.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ErrorScreenViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(ErrorScreenViewModel vm);
  }
}
