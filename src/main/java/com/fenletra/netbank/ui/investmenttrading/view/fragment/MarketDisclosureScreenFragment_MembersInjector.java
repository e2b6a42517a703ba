/*
 * Dagger members injector that fills a MarketDisclosureScreenFragment's viewDelegate field from a
 * provider held since construction.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class MarketDisclosureScreenFragment_MembersInjector implements MembersInjector<MarketDisclosureScreenFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  public MarketDisclosureScreenFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<MarketDisclosureScreenFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider) {
    return new MarketDisclosureScreenFragment_MembersInjector(viewDelegateProvider);
  }

  @Override
  public void injectMembers(MarketDisclosureScreenFragment instance) {
    // Asks the provider for a delegate on each call and assigns it; the static injectViewDelegate
    // does the same assignment for callers that already hold a delegate.
    injectViewDelegate(instance, viewDelegateProvider.get());
  }

  public static void injectViewDelegate(MarketDisclosureScreenFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
