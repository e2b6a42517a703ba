package com.fenletra.investingsimulator.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two Hilt modules of the scenario view model; the private constructor blocks
 * instantiation.
 */
public final class InvestingSimulatorScenarioViewModel_HiltModules {
  private InvestingSimulatorScenarioViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the scenario view model as a plain ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(InvestingSimulatorScenarioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
