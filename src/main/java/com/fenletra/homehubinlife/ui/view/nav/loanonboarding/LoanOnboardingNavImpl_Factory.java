/*
 * Builds LoanOnboardingNavImpl for Dagger from an application Context. The Context provider passed
 * to create() is stored, and get() asks it for a Context on each call.
 */
package com.fenletra.homehubinlife.ui.view.nav.loanonboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class LoanOnboardingNavImpl_Factory implements Factory<LoanOnboardingNavImpl> {
  private final Provider<Context> appContextProvider;

  public LoanOnboardingNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LoanOnboardingNavImpl get() {
    // The provider is queried on each call, so every get() returns a new LoanOnboardingNavImpl
    // built from whatever Context the provider hands back at that moment.
    return newInstance(appContextProvider.get());
  }

  public static LoanOnboardingNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new LoanOnboardingNavImpl_Factory(appContextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static LoanOnboardingNavImpl newInstance(Context appContext) {
    return new LoanOnboardingNavImpl(appContext);
  }
}
