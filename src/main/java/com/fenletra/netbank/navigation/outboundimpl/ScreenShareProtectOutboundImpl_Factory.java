/*
 * Supplies ScreenShareProtectOutboundImpl objects that wrap a ScreenShareProtectInbound from the
 * screenshareprotect package. The factory stores a provider for that inbound, and get() resolves
 * it and passes it through newInstance to the constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectInbound;

public final class ScreenShareProtectOutboundImpl_Factory implements Factory<ScreenShareProtectOutboundImpl> {
  private final Provider<ScreenShareProtectInbound> screenShareProtectInboundProvider;

  public ScreenShareProtectOutboundImpl_Factory(
      Provider<ScreenShareProtectInbound> screenShareProtectInboundProvider) {
    this.screenShareProtectInboundProvider = screenShareProtectInboundProvider;
  }

  @Override
  public ScreenShareProtectOutboundImpl get() {
    // The inbound is requested on every call and no result is kept, so two get() calls return two
    // distinct ScreenShareProtectOutboundImpl objects.
    return newInstance(screenShareProtectInboundProvider.get());
  }

  public static ScreenShareProtectOutboundImpl_Factory create(
      Provider<ScreenShareProtectInbound> screenShareProtectInboundProvider) {
    return new ScreenShareProtectOutboundImpl_Factory(screenShareProtectInboundProvider);
  }

  public static ScreenShareProtectOutboundImpl newInstance(
      ScreenShareProtectInbound screenShareProtectInbound) {
    return new ScreenShareProtectOutboundImpl(screenShareProtectInbound);
  }
}
