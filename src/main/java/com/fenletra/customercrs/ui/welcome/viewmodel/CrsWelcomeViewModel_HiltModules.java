package com.fenletra.customercrs.ui.welcome.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CrsWelcomeViewModel_HiltModules {
  private CrsWelcomeViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes CrsWelcomeViewModel under the ViewModel type; it has no body to
   * run.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CrsWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
