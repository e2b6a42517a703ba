package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for HazardRiskDetailViewModel; not instantiable because of the private
 * constructor.
 */
public final class HazardRiskDetailViewModel_HiltModules {
  private HazardRiskDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HazardRiskDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the method acts only as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
