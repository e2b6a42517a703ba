/*
 * Builds AccountManageInboundImpl objects from a Context provider. get reads the provider on every
 * call and passes the result to newInstance, so each call constructs a new instance, while create
 * only wraps the provider.
 */
package com.fenletra.accounts.management.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AccountManageInboundImpl_Factory implements Factory<AccountManageInboundImpl> {
  private final Provider<Context> appContextProvider;

  public AccountManageInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountManageInboundImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static AccountManageInboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new AccountManageInboundImpl_Factory(appContextProvider);
  }

  /**
   * Builds an instance directly for callers that already hold a Context, without going through the
   * provider.
   */
  public static AccountManageInboundImpl newInstance(Context appContext) {
    return new AccountManageInboundImpl(appContext);
  }
}
