package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register OffersByBrandsViewModel with the Hilt ViewModel map.
 */
public final class OffersByBrandsViewModel_HiltModules {
  private OffersByBrandsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel so it can be found by its class key.
     */
    public abstract ViewModel binds(OffersByBrandsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the map entry only marks the ViewModel as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
