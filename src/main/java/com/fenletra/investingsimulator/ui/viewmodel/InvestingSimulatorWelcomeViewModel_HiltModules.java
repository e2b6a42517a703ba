package com.fenletra.investingsimulator.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the welcome view model's Hilt modules; the private constructor stops instantiation.
 */
public final class InvestingSimulatorWelcomeViewModel_HiltModules {
  private InvestingSimulatorWelcomeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the welcome view model as a plain ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(InvestingSimulatorWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
