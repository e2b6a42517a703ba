/*
 * Supplies KeyModule's key-set entry to Dagger: get() and the static provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested holder class.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel;

import dagger.internal.Factory;

public final class SpendControlInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendControlInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendControlInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call, so
     * every caller shares this object.
     */
    static final SpendControlInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendControlInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
