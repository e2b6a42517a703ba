/*
 * Produces StatementsSwitchImpl objects, which take no dependencies, so create() returns one
 * shared factory and every get() builds a fresh instance through newInstance.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;

public final class StatementsSwitchImpl_Factory implements Factory<StatementsSwitchImpl> {
  @Override
  public StatementsSwitchImpl get() {
    return newInstance();
  }

  public static StatementsSwitchImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatementsSwitchImpl newInstance() {
    return new StatementsSwitchImpl();
  }

  /**
   * A lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final StatementsSwitchImpl_Factory INSTANCE = new StatementsSwitchImpl_Factory();
  }
}
