/*
 * Supplies the key-set marker for StatusTrackerViewModel by delegating to KeyModule.provide(), so
 * get() returns true on every call.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

import dagger.internal.Factory;

public final class StatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusTrackerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and class
   * initialization creates it only once, even across threads.
   */
  private static final class InstanceHolder {
    static final StatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
