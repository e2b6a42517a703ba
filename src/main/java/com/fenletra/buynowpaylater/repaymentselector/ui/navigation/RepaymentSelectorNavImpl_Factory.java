/*
 * Builds RepaymentSelectorNavImpl objects for Dagger from an application Context provider, with no
 * caching in this factory.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class RepaymentSelectorNavImpl_Factory implements Factory<RepaymentSelectorNavImpl> {
  private final Provider<Context> appContextProvider;

  public RepaymentSelectorNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepaymentSelectorNavImpl get() {
    // Each get reads the Context provider again and constructs a new RepaymentSelectorNavImpl
    // through newInstance.
    return newInstance(appContextProvider.get());
  }

  public static RepaymentSelectorNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new RepaymentSelectorNavImpl_Factory(appContextProvider);
  }

  /**
   * Calls the constructor directly, with no null check on appContext.
   */
  public static RepaymentSelectorNavImpl newInstance(Context appContext) {
    return new RepaymentSelectorNavImpl(appContext);
  }
}
