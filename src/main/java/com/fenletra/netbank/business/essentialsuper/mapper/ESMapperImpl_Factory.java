/*
 * Dependency-free factory for ESMapperImpl: create() returns one shared factory, and get() or
 * newInstance() builds a new mapper every call.
 */
package com.fenletra.netbank.business.essentialsuper.mapper;

import dagger.internal.Factory;

public final class ESMapperImpl_Factory implements Factory<ESMapperImpl> {
  @Override
  public ESMapperImpl get() {
    return newInstance();
  }

  public static ESMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ESMapperImpl newInstance() {
    return new ESMapperImpl();
  }

  private static final class InstanceHolder {
    static final ESMapperImpl_Factory INSTANCE = new ESMapperImpl_Factory();
  }
}
