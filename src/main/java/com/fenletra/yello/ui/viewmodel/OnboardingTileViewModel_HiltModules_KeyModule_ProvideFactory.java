/*
 * Supplies the constant true that enters OnboardingTileViewModel's class key into Hilt's view
 * model key set, through one shared factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class OnboardingTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingTileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the shared instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final OnboardingTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
