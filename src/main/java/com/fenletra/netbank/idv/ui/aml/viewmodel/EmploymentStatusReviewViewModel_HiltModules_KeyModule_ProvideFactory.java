/*
 * Supplies KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns a single shared
 * instance from a lazily initialised holder, and get() boxes the constant true returned by
 * provide().
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;

public final class EmploymentStatusReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmploymentStatusReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmploymentStatusReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises InstanceHolder only when create() first touches it, so one instance is
   * made without explicit locking.
   */
  private static final class InstanceHolder {
    static final EmploymentStatusReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmploymentStatusReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
