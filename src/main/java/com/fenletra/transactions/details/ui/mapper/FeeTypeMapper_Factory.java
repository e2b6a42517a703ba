/*
 * Builds FeeTypeMapper objects for Dagger without dependencies. create hands back one shared
 * factory held in a nested class.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class FeeTypeMapper_Factory implements Factory<FeeTypeMapper> {
  @Override
  public FeeTypeMapper get() {
    return newInstance();
  }

  public static FeeTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeeTypeMapper newInstance() {
    // Each call allocates a separate mapper.
    return new FeeTypeMapper();
  }

  private static final class InstanceHolder {
    static final FeeTypeMapper_Factory INSTANCE = new FeeTypeMapper_Factory();
  }
}
