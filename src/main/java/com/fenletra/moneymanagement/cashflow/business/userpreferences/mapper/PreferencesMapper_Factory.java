/*
 * Supplies PreferencesMapper objects, which need no dependencies. One shared factory lives in a
 * holder class, and each get() builds a new mapper through newInstance.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper;

import dagger.internal.Factory;

public final class PreferencesMapper_Factory implements Factory<PreferencesMapper> {
  @Override
  public PreferencesMapper get() {
    return newInstance();
  }

  public static PreferencesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesMapper newInstance() {
    return new PreferencesMapper();
  }

  /**
   * The holder is initialised only when create() first touches it, and JVM class initialisation
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    static final PreferencesMapper_Factory INSTANCE = new PreferencesMapper_Factory();
  }
}
