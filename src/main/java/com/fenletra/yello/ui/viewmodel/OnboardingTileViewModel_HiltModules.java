package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for OnboardingTileViewModel; the private constructor
 * stops instantiation.
 */
public final class OnboardingTileViewModel_HiltModules {
  private OnboardingTileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel supertype for the keyed map.
     */
    public abstract ViewModel binds(OnboardingTileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // A constant true; the key's presence matters, not the value.
      return true;
    }
  }
}
