package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A utility class that provides the dependency map keys for the {@link InvestingHubLandingViewModel}.
 */
public final class InvestingHubLandingViewModel_HiltModules {
  private InvestingHubLandingViewModel_HiltModules() {
  }

  /**
   * Binds InvestingHubLandingViewModel under the ViewModel type; the private constructor stops it
   * being created.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubLandingViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence counts, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
