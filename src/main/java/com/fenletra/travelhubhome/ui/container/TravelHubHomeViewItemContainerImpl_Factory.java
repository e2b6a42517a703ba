/*
 * Creates TravelHubHomeViewItemContainerImpl objects, which need no dependencies, so one shared
 * factory serves every caller.
 */
package com.fenletra.travelhubhome.ui.container;

import dagger.internal.Factory;

public final class TravelHubHomeViewItemContainerImpl_Factory implements Factory<TravelHubHomeViewItemContainerImpl> {
  @Override
  public TravelHubHomeViewItemContainerImpl get() {
    return newInstance();
  }

  public static TravelHubHomeViewItemContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelHubHomeViewItemContainerImpl newInstance() {
    return new TravelHubHomeViewItemContainerImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and only
   * once, while get() still returns a new container on each call.
   */
  private static final class InstanceHolder {
    static final TravelHubHomeViewItemContainerImpl_Factory INSTANCE = new TravelHubHomeViewItemContainerImpl_Factory();
  }
}
