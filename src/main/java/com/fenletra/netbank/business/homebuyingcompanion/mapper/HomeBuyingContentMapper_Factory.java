/*
 * Provides HomeBuyingContentMapper objects without dependencies. Every create() returns the single
 * holder instance, while get() and newInstance() each return a newly constructed mapper.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;

public final class HomeBuyingContentMapper_Factory implements Factory<HomeBuyingContentMapper> {
  @Override
  public HomeBuyingContentMapper get() {
    return newInstance();
  }

  public static HomeBuyingContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBuyingContentMapper newInstance() {
    return new HomeBuyingContentMapper();
  }

  private static final class InstanceHolder {
    static final HomeBuyingContentMapper_Factory INSTANCE = new HomeBuyingContentMapper_Factory();
  }
}
