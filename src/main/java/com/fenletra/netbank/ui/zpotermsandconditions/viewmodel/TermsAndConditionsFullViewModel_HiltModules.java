package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder; the private constructor keeps it from being instantiated.
 */
public final class TermsAndConditionsFullViewModel_HiltModules {
  private TermsAndConditionsFullViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant marker value; only the binding's existence is used.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsAndConditionsFullViewModel vm);
  }
}
