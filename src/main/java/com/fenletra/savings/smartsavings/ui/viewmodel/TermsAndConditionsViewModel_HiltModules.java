package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register TermsAndConditionsViewModel; the outer class is never
 * instantiated.
 */
public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets TermsAndConditionsViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(TermsAndConditionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence flag only; always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
