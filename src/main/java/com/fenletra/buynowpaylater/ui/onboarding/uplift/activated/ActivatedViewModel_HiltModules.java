package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

import androidx.lifecycle.ViewModel;

public final class ActivatedViewModel_HiltModules {
  private ActivatedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ActivatedViewModel as a ViewModel; the key for this entry is the class name string in
     * the lazy map key classes.
     */
    public abstract ViewModel binds(ActivatedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the boolean marks ActivatedViewModel as present under its key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
