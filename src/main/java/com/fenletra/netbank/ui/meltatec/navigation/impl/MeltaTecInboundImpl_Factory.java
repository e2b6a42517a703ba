/*
 * A factory with no dependencies. create always returns one shared factory, while get and
 * newInstance build a new MeltaTecInboundImpl on every call.
 */
package com.fenletra.netbank.ui.meltatec.navigation.impl;

import dagger.internal.Factory;

public final class MeltaTecInboundImpl_Factory implements Factory<MeltaTecInboundImpl> {
  @Override
  public MeltaTecInboundImpl get() {
    return newInstance();
  }

  public static MeltaTecInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeltaTecInboundImpl newInstance() {
    return new MeltaTecInboundImpl();
  }

  /**
   * The JVM initializes this holder class on the first read of INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    static final MeltaTecInboundImpl_Factory INSTANCE = new MeltaTecInboundImpl_Factory();
  }
}
