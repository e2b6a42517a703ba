package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for OfferDetailsViewModel; the private constructor
 * blocks instantiation.
 */
public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value is never read; only the key this entry carries matters.
      return true;
    }
  }
}
