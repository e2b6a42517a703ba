/*
 * Dependency-free factory for NonESMapperImpl: create() always returns one shared factory, while
 * get() and newInstance() construct a new mapper each time.
 */
package com.fenletra.netbank.business.essentialsuper.mapper;

import dagger.internal.Factory;

public final class NonESMapperImpl_Factory implements Factory<NonESMapperImpl> {
  @Override
  public NonESMapperImpl get() {
    return newInstance();
  }

  public static NonESMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonESMapperImpl newInstance() {
    return new NonESMapperImpl();
  }

  private static final class InstanceHolder {
    static final NonESMapperImpl_Factory INSTANCE = new NonESMapperImpl_Factory();
  }
}
