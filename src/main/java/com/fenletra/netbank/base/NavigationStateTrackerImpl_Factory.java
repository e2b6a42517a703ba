/*
 * Factory for NavigationStateTrackerImpl, which takes no dependencies. get() builds a new tracker
 * on each call.
 */
package com.fenletra.netbank.base;

import dagger.internal.Factory;

public final class NavigationStateTrackerImpl_Factory implements Factory<NavigationStateTrackerImpl> {
  @Override
  public NavigationStateTrackerImpl get() {
    return newInstance();
  }

  public static NavigationStateTrackerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationStateTrackerImpl newInstance() {
    return new NavigationStateTrackerImpl();
  }

  /**
   * The holder class keeps one shared factory, created when create() first touches it.
   */
  private static final class InstanceHolder {
    static final NavigationStateTrackerImpl_Factory INSTANCE = new NavigationStateTrackerImpl_Factory();
  }
}
