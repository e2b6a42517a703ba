/*
 * Supplies a new RewardsContentMapper on each get(); the mapper needs no dependencies, so the
 * factory keeps no state.
 */
package com.fenletra.offershub.rewardsandoffers.business.mapper;

import dagger.internal.Factory;

public final class RewardsContentMapper_Factory implements Factory<RewardsContentMapper> {
  @Override
  public RewardsContentMapper get() {
    return newInstance();
  }

  public static RewardsContentMapper_Factory create() {
    // The factory is stateless, so one shared instance suffices. The JVM initialises the holder
    // class once, on first use, and does so thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RewardsContentMapper newInstance() {
    return new RewardsContentMapper();
  }

  private static final class InstanceHolder {
    static final RewardsContentMapper_Factory INSTANCE = new RewardsContentMapper_Factory();
  }
}
