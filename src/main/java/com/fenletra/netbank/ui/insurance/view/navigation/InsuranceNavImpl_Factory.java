/*
 * Dagger factory that builds an InsuranceNavImpl from an application Context. The Context provider
 * is stored by the constructor or create and read on every get call. The result goes to
 * newInstance, so each get returns a new navigator.
 */
package com.fenletra.netbank.ui.insurance.view.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InsuranceNavImpl_Factory implements Factory<InsuranceNavImpl> {
  private final Provider<Context> appContextProvider;

  public InsuranceNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InsuranceNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static InsuranceNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new InsuranceNavImpl_Factory(appContextProvider);
  }

  public static InsuranceNavImpl newInstance(Context appContext) {
    return new InsuranceNavImpl(appContext);
  }
}
