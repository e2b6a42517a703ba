package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class AddNewPayIdViewModel_HiltModules {
  private AddNewPayIdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddNewPayIdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is constant; presence of the key, not its value, is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
