/*
 * Creates HamletNavImpl objects for Dagger from two dependencies: get() resolves the Context and
 * then the HamletAtmFeeWaiverFlag from their providers and passes both to newInstance, which calls
 * the constructor. No instance is cached, so every get() returns a new navigation object.
 */
package com.fenletra.hamlet.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.hamlet.business.api.flag.HamletAtmFeeWaiverFlag;

public final class HamletNavImpl_Factory implements Factory<HamletNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<HamletAtmFeeWaiverFlag> hamletAtmFeeWaiverFlagProvider;

  public HamletNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<HamletAtmFeeWaiverFlag> hamletAtmFeeWaiverFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.hamletAtmFeeWaiverFlagProvider = hamletAtmFeeWaiverFlagProvider;
  }

  @Override
  public HamletNavImpl get() {
    return newInstance(appContextProvider.get(), hamletAtmFeeWaiverFlagProvider.get());
  }

  public static HamletNavImpl_Factory create(Provider<Context> appContextProvider,
      Provider<HamletAtmFeeWaiverFlag> hamletAtmFeeWaiverFlagProvider) {
    return new HamletNavImpl_Factory(appContextProvider, hamletAtmFeeWaiverFlagProvider);
  }

  /**
   * Argument order must match the HamletNavImpl constructor: the context first, then the flag.
   */
  public static HamletNavImpl newInstance(Context appContext,
      HamletAtmFeeWaiverFlag hamletAtmFeeWaiverFlag) {
    return new HamletNavImpl(appContext, hamletAtmFeeWaiverFlag);
  }
}
