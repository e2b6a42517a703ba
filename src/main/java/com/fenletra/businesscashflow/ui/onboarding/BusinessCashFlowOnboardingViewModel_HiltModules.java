package com.fenletra.businesscashflow.ui.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register the onboarding view model with Hilt's view model map.
 */
public final class BusinessCashFlowOnboardingViewModel_HiltModules {
  private BusinessCashFlowOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under the key named in the matching lazy map key class.
     */
    public abstract ViewModel binds(BusinessCashFlowOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is not read; the entry's presence marks the view model as Hilt-provided.
      return true;
    }
  }
}
