/*
 * Dagger factory that builds InvestingCommSecManageAccountNavImpl from a single Context provider.
 * Each get call resolves the context and constructs a new navigation implementation through
 * newInstance.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class InvestingCommSecManageAccountNavImpl_Factory implements Factory<InvestingCommSecManageAccountNavImpl> {
  private final Provider<Context> appContextProvider;

  public InvestingCommSecManageAccountNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InvestingCommSecManageAccountNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static InvestingCommSecManageAccountNavImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new InvestingCommSecManageAccountNavImpl_Factory(appContextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static InvestingCommSecManageAccountNavImpl newInstance(Context appContext) {
    return new InvestingCommSecManageAccountNavImpl(appContext);
  }
}
