/*
 * Builds the onboarding navigation implementation from an application context supplied by a
 * provider.
 */
package com.fenletra.customercrs.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CustomerCRSOnboardingNavImpl_Factory implements Factory<CustomerCRSOnboardingNavImpl> {
  private final Provider<Context> appContextProvider;

  public CustomerCRSOnboardingNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomerCRSOnboardingNavImpl get() {
    // The context is fetched on every get(), so each call constructs a new instance with whatever
    // the provider currently returns.
    return newInstance(appContextProvider.get());
  }

  public static CustomerCRSOnboardingNavImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new CustomerCRSOnboardingNavImpl_Factory(appContextProvider);
  }

  /**
   * Lets callers that already hold a context skip the provider.
   */
  public static CustomerCRSOnboardingNavImpl newInstance(Context appContext) {
    return new CustomerCRSOnboardingNavImpl(appContext);
  }
}
