/*
 * Dagger factory that builds BusinessCashFlowNavImpl from an application Context and a
 * BusinessCashFlowUpliftFlag, each pulled from its own provider. create wraps the providers, get
 * resolves them, and newInstance calls the constructor.
 */
package com.fenletra.businesscashflow.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;

public final class BusinessCashFlowNavImpl_Factory implements Factory<BusinessCashFlowNavImpl> {
  /**
   * Supplies the Context passed as the first constructor argument.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider;

  public BusinessCashFlowNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.businessCashFlowUpliftFlagProvider = businessCashFlowUpliftFlagProvider;
  }

  @Override
  public BusinessCashFlowNavImpl get() {
    // Resolves both providers on each call, in constructor order, and always returns a new
    // BusinessCashFlowNavImpl.
    return newInstance(appContextProvider.get(), businessCashFlowUpliftFlagProvider.get());
  }

  public static BusinessCashFlowNavImpl_Factory create(Provider<Context> appContextProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider) {
    return new BusinessCashFlowNavImpl_Factory(appContextProvider, businessCashFlowUpliftFlagProvider);
  }

  /**
   * Static path for callers that already hold both values, bypassing the providers.
   */
  public static BusinessCashFlowNavImpl newInstance(Context appContext,
      BusinessCashFlowUpliftFlag businessCashFlowUpliftFlag) {
    return new BusinessCashFlowNavImpl(appContext, businessCashFlowUpliftFlag);
  }
}
