/*
 * Exposes KeyModule's true flag for ReviewInvestmentViewModel as a Factory<Boolean>. create()
 * returns one shared instance kept in InstanceHolder. get() boxes provide(), which forwards to
 * KeyModule.provide().
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel;

import dagger.internal.Factory;

public final class ReviewInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewInvestmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    static final ReviewInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
