/*
 * Supplies the constant true for WelcomeSectionViewModel's key-set entry by delegating to
 * KeyModule.provide, and returns one shared, stateless instance from create.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class WelcomeSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built lazily and exactly once, through JVM class initialization, when
   * create first reads it.
   */
  private static final class InstanceHolder {
    static final WelcomeSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
