package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder; the private constructor prevents instances.
 */
public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant marker value; callers depend only on the binding being present.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsAndConditionsViewModel vm);
  }
}
