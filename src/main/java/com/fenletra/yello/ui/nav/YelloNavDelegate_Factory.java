/*
 * Supplies YelloNavDelegate instances through one shared Dagger factory, and each get call builds
 * a new delegate with the no-argument constructor.
 */
package com.fenletra.yello.ui.nav;

import dagger.internal.Factory;

public final class YelloNavDelegate_Factory implements Factory<YelloNavDelegate> {
  @Override
  public YelloNavDelegate get() {
    return newInstance();
  }

  public static YelloNavDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YelloNavDelegate newInstance() {
    return new YelloNavDelegate();
  }

  private static final class InstanceHolder {
    static final YelloNavDelegate_Factory INSTANCE = new YelloNavDelegate_Factory();
  }
}
