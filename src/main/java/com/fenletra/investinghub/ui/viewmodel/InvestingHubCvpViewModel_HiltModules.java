package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A utility class that provides the dependency map keys for the {@link InvestingHubCvpViewModel}.
 */
public final class InvestingHubCvpViewModel_HiltModules {
  private InvestingHubCvpViewModel_HiltModules() {
  }

  /**
   * Binds InvestingHubCvpViewModel under the ViewModel type; it can't be created from outside.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvestingHubCvpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
