/*
 * Supplies ClosedAccountStatementsStateDataMapper objects, which need no dependencies. create()
 * returns one shared factory kept in a nested holder class, while get() and newInstance() build a
 * new mapper on every call.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.model;

import dagger.internal.Factory;

public final class ClosedAccountStatementsStateDataMapper_Factory implements Factory<ClosedAccountStatementsStateDataMapper> {
  @Override
  public ClosedAccountStatementsStateDataMapper get() {
    return newInstance();
  }

  public static ClosedAccountStatementsStateDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClosedAccountStatementsStateDataMapper newInstance() {
    return new ClosedAccountStatementsStateDataMapper();
  }

  /**
   * The JVM initialises INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final ClosedAccountStatementsStateDataMapper_Factory INSTANCE = new ClosedAccountStatementsStateDataMapper_Factory();
  }
}
