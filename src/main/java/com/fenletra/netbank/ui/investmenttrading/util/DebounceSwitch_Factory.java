/*
 * Supplies a new DebounceSwitch on each get() through its no-argument constructor, from one shared
 * factory that create() returns.
 */
package com.fenletra.netbank.ui.investmenttrading.util;

import dagger.internal.Factory;

public final class DebounceSwitch_Factory implements Factory<DebounceSwitch> {
  @Override
  public DebounceSwitch get() {
    return newInstance();
  }

  public static DebounceSwitch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point builds the object without needing a factory instance.
   */
  public static DebounceSwitch newInstance() {
    return new DebounceSwitch();
  }

  private static final class InstanceHolder {
    static final DebounceSwitch_Factory INSTANCE = new DebounceSwitch_Factory();
  }
}
