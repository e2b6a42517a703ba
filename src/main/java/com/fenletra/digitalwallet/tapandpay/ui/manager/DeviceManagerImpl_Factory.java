/*
 * Dagger factory that builds a new DeviceManagerImpl on each get(), using whatever Context its
 * single provider returns at that moment. The constructor and create only store that provider.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class DeviceManagerImpl_Factory implements Factory<DeviceManagerImpl> {
  private final Provider<Context> contextProvider;

  public DeviceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceManagerImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already have a Context, with no provider involved.
   */
  public static DeviceManagerImpl newInstance(Context context) {
    return new DeviceManagerImpl(context);
  }
}
