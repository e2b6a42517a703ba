/*
 * Factory for HomeSaverMapper, which takes no dependencies. create() returns one shared factory
 * held in InstanceHolder, and get() builds a new mapper on every call.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;

public final class HomeSaverMapper_Factory implements Factory<HomeSaverMapper> {
  @Override
  public HomeSaverMapper get() {
    return newInstance();
  }

  public static HomeSaverMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSaverMapper newInstance() {
    return new HomeSaverMapper();
  }

  private static final class InstanceHolder {
    static final HomeSaverMapper_Factory INSTANCE = new HomeSaverMapper_Factory();
  }
}
