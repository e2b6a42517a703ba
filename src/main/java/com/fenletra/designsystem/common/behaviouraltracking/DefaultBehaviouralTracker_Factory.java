/*
 * Dagger factory for DefaultBehaviouralTracker, which needs no dependencies. create hands back one
 * shared factory kept in a nested holder class, which the JVM initialises on first use.
 */
package com.fenletra.designsystem.common.behaviouraltracking;

import dagger.internal.Factory;

public final class DefaultBehaviouralTracker_Factory implements Factory<DefaultBehaviouralTracker> {
  @Override
  public DefaultBehaviouralTracker get() {
    // Each call builds a fresh tracker; nothing is cached or scoped here.
    return newInstance();
  }

  public static DefaultBehaviouralTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBehaviouralTracker newInstance() {
    return new DefaultBehaviouralTracker();
  }

  private static final class InstanceHolder {
    static final DefaultBehaviouralTracker_Factory INSTANCE = new DefaultBehaviouralTracker_Factory();
  }
}
