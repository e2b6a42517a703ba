/*
 * Supplies the boolean from ReviewOrderViewModel_HiltModules.KeyModule.provide through a Factory
 * of Boolean, with one shared factory instance handed out by create.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class ReviewOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class, and class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    static final ReviewOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
