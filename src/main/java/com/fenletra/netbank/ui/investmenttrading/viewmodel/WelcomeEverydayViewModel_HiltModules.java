package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for this view model's modules; not instantiable.
 */
public final class WelcomeEverydayViewModel_HiltModules {
  private WelcomeEverydayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under the ViewModel type.
     */
    public abstract ViewModel binds(WelcomeEverydayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; only the key's presence matters.
      return true;
    }
  }
}
