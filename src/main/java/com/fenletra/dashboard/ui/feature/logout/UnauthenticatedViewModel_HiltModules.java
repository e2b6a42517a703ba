package com.fenletra.dashboard.ui.feature.logout;

import androidx.lifecycle.ViewModel;

public final class UnauthenticatedViewModel_HiltModules {
  private UnauthenticatedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding it as ViewModel lets it be looked up by its class key.
     */
    public abstract ViewModel binds(UnauthenticatedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
