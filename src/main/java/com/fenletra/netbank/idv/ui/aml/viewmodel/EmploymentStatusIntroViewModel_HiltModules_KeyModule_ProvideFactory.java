/*
 * Supplies KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns one shared
 * instance from a lazily initialised holder, and get() boxes the constant true from provide().
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;

public final class EmploymentStatusIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmploymentStatusIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmploymentStatusIntroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises InstanceHolder only when create() first touches it, which gives one
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final EmploymentStatusIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmploymentStatusIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
