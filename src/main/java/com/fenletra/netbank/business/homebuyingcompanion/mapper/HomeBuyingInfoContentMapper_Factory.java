/*
 * Serves HomeBuyingInfoContentMapper instances, which take no constructor arguments. create()
 * always returns the one lazily built factory, and get() delegates to newInstance() for a new
 * mapper each time.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;

public final class HomeBuyingInfoContentMapper_Factory implements Factory<HomeBuyingInfoContentMapper> {
  @Override
  public HomeBuyingInfoContentMapper get() {
    return newInstance();
  }

  public static HomeBuyingInfoContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBuyingInfoContentMapper newInstance() {
    return new HomeBuyingInfoContentMapper();
  }

  private static final class InstanceHolder {
    static final HomeBuyingInfoContentMapper_Factory INSTANCE = new HomeBuyingInfoContentMapper_Factory();
  }
}
