/*
 * Exposes KeyModule.provide() through one shared, stateless factory. create() returns a lazily
 * initialised instance held by InstanceHolder, and get() boxes the constant true.
 */
package com.fenletra.travelbooking.ui.viewmodel;

import dagger.internal.Factory;

public final class TravelBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TravelBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the value is defined in only one place.
   */
  public static boolean provide() {
    return TravelBookingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TravelBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
