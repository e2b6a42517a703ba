/*
 * Supplies OverdraftMapper objects to Dagger with no dependencies: get and newInstance both call
 * the no-argument constructor, so each call returns a new mapper, while create returns one shared
 * factory.
 */
package com.fenletra.linesofcredit.business.mapper;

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
   * The holder is initialized on the first call to create, creating the single factory instance.
   */
  private static final class InstanceHolder {
    static final OverdraftMapper_Factory INSTANCE = new OverdraftMapper_Factory();
  }
}
