/*
 * Gives Dagger a way to build DefaultTypeMapper objects with no arguments, and each get call
 * returns a new mapper.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class DefaultTypeMapper_Factory implements Factory<DefaultTypeMapper> {
  @Override
  public DefaultTypeMapper get() {
    return newInstance();
  }

  public static DefaultTypeMapper_Factory create() {
    // Returns the single shared factory rather than allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTypeMapper newInstance() {
    return new DefaultTypeMapper();
  }

  private static final class InstanceHolder {
    static final DefaultTypeMapper_Factory INSTANCE = new DefaultTypeMapper_Factory();
  }
}
