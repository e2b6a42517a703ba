/*
 * Supplies KeyModule's Boolean key-set entry. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance from InstanceHolder, which the class
 * loader initializes lazily and thread-safely on first access.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

import dagger.internal.Factory;

public final class SpendControlErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendControlErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendControlErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpendControlErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendControlErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
