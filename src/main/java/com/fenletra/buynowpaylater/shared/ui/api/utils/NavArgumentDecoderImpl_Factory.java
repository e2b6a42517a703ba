/*
 * Creates NavArgumentDecoderImpl objects, which need no dependencies.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils;

import dagger.internal.Factory;

public final class NavArgumentDecoderImpl_Factory implements Factory<NavArgumentDecoderImpl> {
  @Override
  public NavArgumentDecoderImpl get() {
    return newInstance();
  }

  public static NavArgumentDecoderImpl_Factory create() {
    // Every caller of create shares one factory object, yet each get still builds a new decoder.
    return InstanceHolder.INSTANCE;
  }

  public static NavArgumentDecoderImpl newInstance() {
    return new NavArgumentDecoderImpl();
  }

  /**
   * The JVM sets INSTANCE when this holder is first used, so the shared factory is created lazily
   * on the first create call.
   */
  private static final class InstanceHolder {
    static final NavArgumentDecoderImpl_Factory INSTANCE = new NavArgumentDecoderImpl_Factory();
  }
}
