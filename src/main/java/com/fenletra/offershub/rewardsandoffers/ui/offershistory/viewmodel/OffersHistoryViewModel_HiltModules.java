package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class OffersHistoryViewModel_HiltModules {
  private OffersHistoryViewModel_HiltModules() {}

  /**
   * The abstract binds method maps OffersHistoryViewModel to ViewModel; it has no body and is
   * never called directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OffersHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
