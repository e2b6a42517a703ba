package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for HazardRiskSuggestionsViewModel; the private constructor prevents instances.
 */
public final class HazardRiskSuggestionsViewModel_HiltModules {
  private HazardRiskSuggestionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HazardRiskSuggestionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, present only as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
