/*
 * Dagger factory with no inputs: create always returns the single holder-class instance, and each
 * get or newInstance call constructs a separate ProgressTrackerMapper.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils;

import dagger.internal.Factory;

public final class ProgressTrackerMapper_Factory implements Factory<ProgressTrackerMapper> {
  @Override
  public ProgressTrackerMapper get() {
    return newInstance();
  }

  public static ProgressTrackerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressTrackerMapper newInstance() {
    return new ProgressTrackerMapper();
  }

  private static final class InstanceHolder {
    static final ProgressTrackerMapper_Factory INSTANCE = new ProgressTrackerMapper_Factory();
  }
}
