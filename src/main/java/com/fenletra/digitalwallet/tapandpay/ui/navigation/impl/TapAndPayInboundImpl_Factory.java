/*
 * Factory for TapAndPayInboundImpl with no dependencies. A single shared factory comes from
 * create, and each get() returns a newly constructed object.
 */
package com.fenletra.digitalwallet.tapandpay.ui.navigation.impl;

import dagger.internal.Factory;

public final class TapAndPayInboundImpl_Factory implements Factory<TapAndPayInboundImpl> {
  @Override
  public TapAndPayInboundImpl get() {
    return newInstance();
  }

  public static TapAndPayInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapAndPayInboundImpl newInstance() {
    return new TapAndPayInboundImpl();
  }

  /**
   * Initialized on first access to create, once per class loader.
   */
  private static final class InstanceHolder {
    static final TapAndPayInboundImpl_Factory INSTANCE = new TapAndPayInboundImpl_Factory();
  }
}
