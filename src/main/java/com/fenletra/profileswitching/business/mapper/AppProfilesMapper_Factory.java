/*
 * Hands out AppProfilesMapper instances that need no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a fresh mapper on each call.
 */
package com.fenletra.profileswitching.business.mapper;

import dagger.internal.Factory;

public final class AppProfilesMapper_Factory implements Factory<AppProfilesMapper> {
  @Override
  public AppProfilesMapper get() {
    return newInstance();
  }

  public static AppProfilesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppProfilesMapper newInstance() {
    return new AppProfilesMapper();
  }

  private static final class InstanceHolder {
    static final AppProfilesMapper_Factory INSTANCE = new AppProfilesMapper_Factory();
  }
}
