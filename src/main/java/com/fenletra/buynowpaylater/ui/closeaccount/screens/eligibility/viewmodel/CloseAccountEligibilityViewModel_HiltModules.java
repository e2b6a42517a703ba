package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module shapes that register this view model; the private constructor keeps it
 * from being instantiated.
 */
public final class CloseAccountEligibilityViewModel_HiltModules {
  private CloseAccountEligibilityViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no data; only the presence of this binding for the view model key
     * matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the concrete view model as the base ViewModel type under its
     * class key.
     */
    public abstract ViewModel binds(CloseAccountEligibilityViewModel vm);
  }
}
