package com.fenletra.customercrs.ui.success.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module class to bind the view model with the view model key.
 */
public final class CustomerCRSSuccessViewModel_HiltModules {
  private CustomerCRSSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the view model to ViewModel; it has no body.
     */
    public abstract ViewModel binds(CustomerCRSSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
