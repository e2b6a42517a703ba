/*
 * Supplies the true marker from ReviewOrderEverydayViewModel_HiltModules.KeyModule through one
 * shared factory instance. get() delegates to the static provide() and boxes the result into a
 * Boolean.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class ReviewOrderEverydayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewOrderEverydayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always returns true, because KeyModule.provide() returns a constant.
    return ReviewOrderEverydayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReviewOrderEverydayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewOrderEverydayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
