/*
 * Hands out new CommSecUtil objects through one shared factory instance that has no dependencies.
 */
package com.fenletra.netbank.ui.commsec.util;

import dagger.internal.Factory;

public final class CommSecUtil_Factory implements Factory<CommSecUtil> {
  @Override
  public CommSecUtil get() {
    return newInstance();
  }

  public static CommSecUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecUtil newInstance() {
    return new CommSecUtil();
  }

  /**
   * The JVM initializes this holder on its first use in create, which gives one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    static final CommSecUtil_Factory INSTANCE = new CommSecUtil_Factory();
  }
}
