/*
 * Builds the dependency-free ScreenShareControlMapper; create returns one shared factory, while
 * get returns a new mapper on each call.
 */
package com.fenletra.screenshareprotect.business.mapper;

import dagger.internal.Factory;

public final class ScreenShareControlMapper_Factory implements Factory<ScreenShareControlMapper> {
  @Override
  public ScreenShareControlMapper get() {
    return newInstance();
  }

  public static ScreenShareControlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenShareControlMapper newInstance() {
    return new ScreenShareControlMapper();
  }

  /**
   * Holder idiom: the shared factory is built the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ScreenShareControlMapper_Factory INSTANCE = new ScreenShareControlMapper_Factory();
  }
}
