/*
 * Supplies AppDJourneyDelegateImpl objects, which need no dependencies, through one shared
 * factory.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common;

import dagger.internal.Factory;

public final class AppDJourneyDelegateImpl_Factory implements Factory<AppDJourneyDelegateImpl> {
  @Override
  public AppDJourneyDelegateImpl get() {
    return newInstance();
  }

  public static AppDJourneyDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDJourneyDelegateImpl newInstance() {
    return new AppDJourneyDelegateImpl();
  }

  /**
   * The holder class loads on the first call to create(), so JVM class-initialization rules create
   * the single factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final AppDJourneyDelegateImpl_Factory INSTANCE = new AppDJourneyDelegateImpl_Factory();
  }
}
