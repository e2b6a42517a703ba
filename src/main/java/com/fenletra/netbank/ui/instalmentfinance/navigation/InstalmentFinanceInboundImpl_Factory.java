/*
 * Dagger factory that builds an InstalmentFinanceInboundImpl from an application Context. get asks
 * the Context provider on every call and passes the result to newInstance, so each call yields a
 * separate instance.
 */
package com.fenletra.netbank.ui.instalmentfinance.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InstalmentFinanceInboundImpl_Factory implements Factory<InstalmentFinanceInboundImpl> {
  private final Provider<Context> appContextProvider;

  public InstalmentFinanceInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InstalmentFinanceInboundImpl get() {
    // The provider is read here rather than in the constructor, so the Context is fetched afresh
    // on each call.
    return newInstance(appContextProvider.get());
  }

  public static InstalmentFinanceInboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new InstalmentFinanceInboundImpl_Factory(appContextProvider);
  }

  public static InstalmentFinanceInboundImpl newInstance(Context appContext) {
    return new InstalmentFinanceInboundImpl(appContext);
  }
}
