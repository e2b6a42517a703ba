package com.fenletra.customercrs.ui.nav;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

public final class CustomerCRSOnboardingNavImpl_Factory implements d_2<CustomerCRSOnboardingNavImpl> {
  private final h_2<Context> appContextProvider;

  public CustomerCRSOnboardingNavImpl_Factory(h_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomerCRSOnboardingNavImpl get() {
    // Resolves the context on each call, so every get yields a separate navigator instance.
    return newInstance(appContextProvider.get());
  }

  public static CustomerCRSOnboardingNavImpl_Factory create(
      h_2<Context> appContextProvider) {
    return new CustomerCRSOnboardingNavImpl_Factory(appContextProvider);
  }

  /**
   * Expects the application context, as the parameter name says, rather than a screen-level one.
   */
  public static CustomerCRSOnboardingNavImpl newInstance(Context appContext) {
    return new CustomerCRSOnboardingNavImpl(appContext);
  }
}
