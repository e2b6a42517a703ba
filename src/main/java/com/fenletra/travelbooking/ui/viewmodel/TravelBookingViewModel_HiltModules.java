package com.fenletra.travelbooking.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for the travel booking view model.
 */
public final class TravelBookingViewModel_HiltModules {
  private TravelBookingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the travel booking view model as a plain ViewModel for map lookup by key.
     */
    public abstract ViewModel binds(TravelBookingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value only marks the class as present in the key set.
      return true;
    }
  }
}
