/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean. Both get() and the static provide()
 * forward to it, so every call yields true, and get() returns it boxed.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

import dagger.internal.Factory;

public final class OffersByBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersByBrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersByBrandsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder delays building the single shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final OffersByBrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersByBrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
