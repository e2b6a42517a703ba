package com.fenletra.profileswitching.ui.common.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NotEligibleErrorViewModel_HiltModules {
  private NotEligibleErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel multibinding; the method has no body and is never
     * called directly.
     */
    public abstract ViewModel binds(NotEligibleErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that this view model has an entry under its class key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
