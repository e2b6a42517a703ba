package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for this view model's modules; not instantiable.
 */
public final class WelcomeDomesticViewModel_HiltModules {
  private WelcomeDomesticViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under the ViewModel type.
     */
    public abstract ViewModel binds(WelcomeDomesticViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; presence of the key is what counts.
      return true;
    }
  }
}
