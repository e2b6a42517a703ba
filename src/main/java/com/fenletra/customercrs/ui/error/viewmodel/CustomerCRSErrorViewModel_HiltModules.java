package com.fenletra.customercrs.ui.error.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module class to bind the view model with the view model key.
 */
public final class CustomerCRSErrorViewModel_HiltModules {
  private CustomerCRSErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the concrete view model to the general ViewModel type; it has no body
     * and is never called directly.
     */
    public abstract ViewModel binds(CustomerCRSErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the view model key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
