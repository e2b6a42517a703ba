package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing WelcomeViewModel as ViewModel; no body runs.
     */
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
