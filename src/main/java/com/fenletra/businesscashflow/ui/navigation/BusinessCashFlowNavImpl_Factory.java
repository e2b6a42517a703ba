package com.fenletra.businesscashflow.ui.navigation;

import daggerinternal.Factory;
import daggerinternal.Provider2;

import android.content.Context;

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;

/**
 * Dagger factory for the navigation implementation, which needs the application context and the
 * uplift flag.
 */
public final class BusinessCashFlowNavImpl_Factory implements Factory<BusinessCashFlowNavImpl> {
  private final Provider2<Context> appContextProvider;

  private final Provider2<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider;

  public BusinessCashFlowNavImpl_Factory(Provider2<Context> appContextProvider,
      Provider2<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.businessCashFlowUpliftFlagProvider = businessCashFlowUpliftFlagProvider;
  }

  @Override
  public BusinessCashFlowNavImpl get() {
    // Both providers are called on every get, so each call builds a fresh implementation unless a
    // scope caches it.
    return newInstance(appContextProvider.get(), businessCashFlowUpliftFlagProvider.get());
  }

  public static BusinessCashFlowNavImpl_Factory create(Provider2<Context> appContextProvider,
      Provider2<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    return new BusinessCashFlowNavImpl_Factory(appContextProvider, businessCashFlowUpliftFlagProvider);
  }

  /**
   * Lets generated component code construct the implementation directly with already resolved
   * arguments.
   */
  public static BusinessCashFlowNavImpl newInstance(Context appContext,
      BusinessCashFlowUpliftFlag businessCashFlowUpliftFlag) {
    return new BusinessCashFlowNavImpl(appContext, businessCashFlowUpliftFlag);
  }
}
