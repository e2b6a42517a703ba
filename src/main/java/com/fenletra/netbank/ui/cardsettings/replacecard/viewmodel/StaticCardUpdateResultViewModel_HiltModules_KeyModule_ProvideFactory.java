/*
 * Single shared Dagger factory for the static card update view model's key-set entry. get and
 * provide both return KeyModule.provide's constant true.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class StaticCardUpdateResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StaticCardUpdateResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaticCardUpdateResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created on the first create call, with JVM class initialization guaranteeing exactly
   * one instance.
   */
  private static final class InstanceHolder {
    static final StaticCardUpdateResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticCardUpdateResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
