/*
 * Creates HomeHubInLifeMapper instances with no inputs; get() and newInstance() return a new
 * mapper on every call.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class HomeHubInLifeMapper_Factory implements Factory<HomeHubInLifeMapper> {
  @Override
  public HomeHubInLifeMapper get() {
    return newInstance();
  }

  public static HomeHubInLifeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeHubInLifeMapper newInstance() {
    return new HomeHubInLifeMapper();
  }

  /**
   * The JVM initialises INSTANCE lazily, on the first create() call, and every caller then shares
   * it.
   */
  private static final class InstanceHolder {
    static final HomeHubInLifeMapper_Factory INSTANCE = new HomeHubInLifeMapper_Factory();
  }
}
