/*
 * Supplies the Boolean value that Dagger binds for the key module of
 * StrategicAppStatusTrackerViewModel. get and the static provide both return KeyModule's constant
 * true.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class StrategicAppStatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StrategicAppStatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StrategicAppStatusTrackerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder when create first touches INSTANCE, so one shared factory is
   * built lazily without locking.
   */
  private static final class InstanceHolder {
    static final StrategicAppStatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StrategicAppStatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
