package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of EstimatedTotalEquityViewModel; the private constructor
 * stops instantiation.
 */
public final class EstimatedTotalEquityViewModel_HiltModules {
  private EstimatedTotalEquityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EstimatedTotalEquityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence matters as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
