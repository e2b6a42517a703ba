/*
 * Supplies ThirdPartyWalletsOutboundImpl objects, which take no dependencies, so create() returns
 * one shared factory held in a nested holder class.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;

public final class ThirdPartyWalletsOutboundImpl_Factory implements Factory<ThirdPartyWalletsOutboundImpl> {
  @Override
  public ThirdPartyWalletsOutboundImpl get() {
    return newInstance();
  }

  public static ThirdPartyWalletsOutboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyWalletsOutboundImpl newInstance() {
    // get() also calls this, so each request yields a new ThirdPartyWalletsOutboundImpl even
    // though the factory is shared.
    return new ThirdPartyWalletsOutboundImpl();
  }

  private static final class InstanceHolder {
    static final ThirdPartyWalletsOutboundImpl_Factory INSTANCE = new ThirdPartyWalletsOutboundImpl_Factory();
  }
}
