/*
 * Dagger factory that hands out a new SettingsMapper on each get(). create() returns a single
 * shared factory instance.
 */
package com.fenletra.businesscashflow.business.settings;

import dagger.internal.Factory;

public final class SettingsMapper_Factory implements Factory<SettingsMapper> {
  @Override
  public SettingsMapper get() {
    return newInstance();
  }

  public static SettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsMapper newInstance() {
    return new SettingsMapper();
  }

  /**
   * The holder builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SettingsMapper_Factory INSTANCE = new SettingsMapper_Factory();
  }
}
