/*
 * Populates a CommSecMarketsFragment's view delegate and pocket asset overview navigation fields.
 * Both providers are stored at construction, or through the static create factory. injectMembers
 * fetches from each provider, delegate first, and hands each result to a static setter that writes
 * the field directly. Unlike the asset overview injectors, the second field here is a navigation
 * object rather than an outbound navigator.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.view.navigation.InvestingPocketAssetOverviewNav;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecMarketsFragment_MembersInjector implements MembersInjector<CommSecMarketsFragment> {
  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  private final Provider<InvestingPocketAssetOverviewNav> investingPocketAssetOverviewNavProvider;

  public CommSecMarketsFragment_MembersInjector(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingPocketAssetOverviewNav> investingPocketAssetOverviewNavProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.investingPocketAssetOverviewNavProvider = investingPocketAssetOverviewNavProvider;
  }

  public static MembersInjector<CommSecMarketsFragment> create(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingPocketAssetOverviewNav> investingPocketAssetOverviewNavProvider) {
    return new CommSecMarketsFragment_MembersInjector(viewDelegateProvider, investingPocketAssetOverviewNavProvider);
  }

  @Override
  public void injectMembers(CommSecMarketsFragment instance) {
    // Each call fetches fresh values from both providers, so injecting twice overwrites both
    // fields.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestingPocketAssetOverviewNav(instance, investingPocketAssetOverviewNavProvider.get());
  }

  /**
   * Assigns the field without any check; a null value is stored unchanged and the field must not
   * be private.
   */
  public static void injectInvestingPocketAssetOverviewNav(CommSecMarketsFragment instance,
      InvestingPocketAssetOverviewNav investingPocketAssetOverviewNav) {
    instance.investingPocketAssetOverviewNav = investingPocketAssetOverviewNav;
  }

  public static void injectViewDelegate(CommSecMarketsFragment instance,
      CommSecViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
