/*
 * Sets the single viewDelegate field of a StaffWarningComposeFragment under Dagger's
 * MembersInjector contract. One provider is kept at construction, and each injectMembers call
 * fetches a value from it and assigns it through the static setter.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class StaffWarningComposeFragment_MembersInjector implements MembersInjector<StaffWarningComposeFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  public StaffWarningComposeFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<StaffWarningComposeFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider) {
    return new StaffWarningComposeFragment_MembersInjector(viewDelegateProvider);
  }

  @Override
  public void injectMembers(StaffWarningComposeFragment instance) {
    // The provider is queried on every call. Injecting the same fragment twice overwrites the
    // field with whatever the second get returns.
    injectViewDelegate(instance, viewDelegateProvider.get());
  }

  public static void injectViewDelegate(StaffWarningComposeFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
