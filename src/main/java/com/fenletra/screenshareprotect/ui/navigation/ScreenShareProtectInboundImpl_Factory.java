package com.fenletra.screenshareprotect.ui.navigation;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Each get() call builds a new ScreenShareProtectInboundImpl, so no instance is shared between
 * callers.
 */
public final class ScreenShareProtectInboundImpl_Factory implements d_2<ScreenShareProtectInboundImpl> {
  private final h_2<Context> contextProvider;

  public ScreenShareProtectInboundImpl_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenShareProtectInboundImpl get() {
    // The context is read from the provider at each call, not once when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static ScreenShareProtectInboundImpl_Factory create(h_2<Context> contextProvider) {
    return new ScreenShareProtectInboundImpl_Factory(contextProvider);
  }

  public static ScreenShareProtectInboundImpl newInstance(Context context) {
    return new ScreenShareProtectInboundImpl(context);
  }
}
