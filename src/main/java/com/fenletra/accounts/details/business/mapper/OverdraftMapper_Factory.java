/*
 * Supplies OverdraftMapper objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.fenletra.accounts.details.business.mapper;

import dagger.internal.Factory;

public final class OverdraftMapper_Factory implements Factory<OverdraftMapper> {
  @Override
  public OverdraftMapper get() {
    return newInstance();
  }

  public static OverdraftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftMapper newInstance() {
    return new OverdraftMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    static final OverdraftMapper_Factory INSTANCE = new OverdraftMapper_Factory();
  }
}
