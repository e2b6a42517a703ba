/*
 * Builds ScreenShareProtectInboundImpl objects from an injected Context: get() resolves the
 * Context provider and passes the result to newInstance, which calls the constructor directly.
 */
package com.fenletra.screenshareprotect.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ScreenShareProtectInboundImpl_Factory implements Factory<ScreenShareProtectInboundImpl> {
  private final Provider<Context> contextProvider;

  public ScreenShareProtectInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenShareProtectInboundImpl get() {
    // The provider is resolved on every call, so each get() constructs a new instance.
    return newInstance(contextProvider.get());
  }

  public static ScreenShareProtectInboundImpl_Factory create(Provider<Context> contextProvider) {
    return new ScreenShareProtectInboundImpl_Factory(contextProvider);
  }

  public static ScreenShareProtectInboundImpl newInstance(Context context) {
    return new ScreenShareProtectInboundImpl(context);
  }
}
