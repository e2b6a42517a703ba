/*
 * Supplies KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns one shared
 * instance from a lazily initialised holder, and get() boxes the constant true.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;

public final class SelectOccupationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectOccupationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectOccupationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises InstanceHolder only when create() first uses it, so one instance is made
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final SelectOccupationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOccupationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
