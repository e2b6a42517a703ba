/*
 * Supplies a CommSecDomesticAssetOverviewFragment with its view delegate and outbound navigator.
 * Providers are kept from construction, or from the static create factory. injectMembers pulls a
 * value from each provider, delegate first, and routes it through a static setter that writes the
 * fragment's field. Each setter works alone and can be called without the providers.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecDomesticAssetOverviewFragment_MembersInjector implements MembersInjector<CommSecDomesticAssetOverviewFragment> {
  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  private final Provider<InvestingOutbound> investingOutboundProvider;

  public CommSecDomesticAssetOverviewFragment_MembersInjector(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.investingOutboundProvider = investingOutboundProvider;
  }

  public static MembersInjector<CommSecDomesticAssetOverviewFragment> create(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider) {
    return new CommSecDomesticAssetOverviewFragment_MembersInjector(viewDelegateProvider, investingOutboundProvider);
  }

  @Override
  public void injectMembers(CommSecDomesticAssetOverviewFragment instance) {
    // The order is fixed: delegate, then navigator. Calling injectMembers again fetches and
    // overwrites both fields.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestingOutbound(instance, investingOutboundProvider.get());
  }

  /**
   * Writes the value straight into the field, so the field cannot be private; null is stored
   * unchanged.
   */
  public static void injectInvestingOutbound(CommSecDomesticAssetOverviewFragment instance,
      InvestingOutbound investingOutbound) {
    instance.investingOutbound = investingOutbound;
  }

  public static void injectViewDelegate(CommSecDomesticAssetOverviewFragment instance,
      CommSecViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
