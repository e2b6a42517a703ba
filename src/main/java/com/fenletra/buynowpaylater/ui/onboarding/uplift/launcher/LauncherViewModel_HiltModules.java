package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the launcher view model's key and binding modules; the private constructor prevents
 * instances.
 */
public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value is not read here.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LauncherViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LauncherViewModel vm);
  }
}
