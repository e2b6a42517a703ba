/*
 * Fills a CommSecAssetOverviewFragment's view delegate and outbound navigation fields from two
 * stored providers. injectMembers fetches one value from each provider, the view delegate first.
 * It passes each value to a static setter that assigns the fragment's field directly. The setters
 * can also be called separately.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecAssetOverviewFragment_MembersInjector implements MembersInjector<CommSecAssetOverviewFragment> {
  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  private final Provider<InvestingOutbound> investingOutboundProvider;

  public CommSecAssetOverviewFragment_MembersInjector(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.investingOutboundProvider = investingOutboundProvider;
  }

  public static MembersInjector<CommSecAssetOverviewFragment> create(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider) {
    return new CommSecAssetOverviewFragment_MembersInjector(viewDelegateProvider, investingOutboundProvider);
  }

  @Override
  public void injectMembers(CommSecAssetOverviewFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment again replaces both
    // fields with freshly fetched values.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestingOutbound(instance, investingOutboundProvider.get());
  }

  /**
   * A direct assignment, so the fragment's field must not be private. A null argument is stored as
   * given.
   */
  public static void injectInvestingOutbound(CommSecAssetOverviewFragment instance,
      InvestingOutbound investingOutbound) {
    instance.investingOutbound = investingOutbound;
  }

  public static void injectViewDelegate(CommSecAssetOverviewFragment instance,
      CommSecViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
