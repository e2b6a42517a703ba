/*
 * Supplies the KeyModule flag as a Dagger factory. get boxes the result of provide, which
 * delegates to KeyModule.provide, and create returns one shared instance.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

import dagger.internal.Factory;

public final class ShoppingHubOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingHubOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingHubOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first runs, relying on lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    static final ShoppingHubOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingHubOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
