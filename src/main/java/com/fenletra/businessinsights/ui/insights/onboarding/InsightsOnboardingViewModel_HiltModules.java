package com.fenletra.businessinsights.ui.insights.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bindings that register InsightsOnboardingViewModel with the Hilt view model factory.
 * The private constructor blocks instances.
 */
public final class InsightsOnboardingViewModel_HiltModules {
  private InsightsOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InsightsOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Having the key in the map is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
