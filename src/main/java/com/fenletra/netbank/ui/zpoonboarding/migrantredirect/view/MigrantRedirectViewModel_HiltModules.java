package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder for the redirect view model; its private constructor blocks instances.
 */
public final class MigrantRedirectViewModel_HiltModules {
  private MigrantRedirectViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so this view model's key is always registered.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the redirect view model as a ViewModel under its class key.
     */
    public abstract ViewModel binds(MigrantRedirectViewModel vm);
  }
}
