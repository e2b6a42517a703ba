package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for HazardRiskRatingsViewModel, kept uninstantiable by its private constructor.
 */
public final class HazardRiskRatingsViewModel_HiltModules {
  private HazardRiskRatingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HazardRiskRatingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; serves only to mark the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
