/*
 * Supplies HomeHubInLifeInboundImpl objects to Dagger. The factory takes no inputs, so one shared
 * factory instance serves every request.
 */
package com.fenletra.homehubinlife.ui.view.nav;

import dagger.internal.Factory;

public final class HomeHubInLifeInboundImpl_Factory implements Factory<HomeHubInLifeInboundImpl> {
  @Override
  public HomeHubInLifeInboundImpl get() {
    // Each call builds a new object, and nothing is cached here.
    return newInstance();
  }

  public static HomeHubInLifeInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeHubInLifeInboundImpl newInstance() {
    return new HomeHubInLifeInboundImpl();
  }

  /**
   * This holder class delays creating the shared factory until create() first reads INSTANCE. The
   * JVM's class initialisation runs that creation only once.
   */
  private static final class InstanceHolder {
    static final HomeHubInLifeInboundImpl_Factory INSTANCE = new HomeHubInLifeInboundImpl_Factory();
  }
}
