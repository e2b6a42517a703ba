/*
 * Dagger factory that builds ManualBillInboundNavigationImpl from an application Context taken
 * from a Provider.
 */
package com.fenletra.billsense.ui.manualbill.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ManualBillInboundNavigationImpl_Factory implements Factory<ManualBillInboundNavigationImpl> {
  private final Provider<Context> appContextProvider;

  public ManualBillInboundNavigationImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ManualBillInboundNavigationImpl get() {
    // The provider is read on every get() call and nothing is cached here, so each call returns a
    // new navigation object.
    return newInstance(appContextProvider.get());
  }

  public static ManualBillInboundNavigationImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new ManualBillInboundNavigationImpl_Factory(appContextProvider);
  }

  /**
   * This static path is also used by get(). It can be called with any Context directly, which
   * skips the provider.
   */
  public static ManualBillInboundNavigationImpl newInstance(Context appContext) {
    return new ManualBillInboundNavigationImpl(appContext);
  }
}
