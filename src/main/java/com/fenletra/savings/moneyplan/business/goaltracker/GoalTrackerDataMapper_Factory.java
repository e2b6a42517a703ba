/*
 * Supplies GoalTrackerDataMapper, which needs no dependencies, so get simply calls the no-argument
 * constructor.
 */
package com.fenletra.savings.moneyplan.business.goaltracker;

import dagger.internal.Factory;

public final class GoalTrackerDataMapper_Factory implements Factory<GoalTrackerDataMapper> {
  @Override
  public GoalTrackerDataMapper get() {
    return newInstance();
  }

  public static GoalTrackerDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalTrackerDataMapper newInstance() {
    return new GoalTrackerDataMapper();
  }

  /**
   * The holder class defers creating the single shared factory until create first runs, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final GoalTrackerDataMapper_Factory INSTANCE = new GoalTrackerDataMapper_Factory();
  }
}
