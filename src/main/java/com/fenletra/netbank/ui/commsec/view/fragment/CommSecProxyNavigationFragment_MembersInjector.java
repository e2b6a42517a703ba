/*
 * Fills the two fields of a CommSecProxyNavigationFragment from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static setter. The static setters can also be called on their own to
 * set a single field without using the providers.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNav;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecProxyNavigationFragment_MembersInjector implements MembersInjector<CommSecProxyNavigationFragment> {
  /**
   * A value is requested from this provider on every injectMembers call, so whether the fragment
   * gets a shared or a new navigation object depends on how the provider was bound.
   */
  private final Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider;

  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  public CommSecProxyNavigationFragment_MembersInjector(
      Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider,
      Provider<CommSecViewDelegate> viewDelegateProvider) {
    this.investingDomesticAssetOverviewNavProvider = investingDomesticAssetOverviewNavProvider;
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<CommSecProxyNavigationFragment> create(
      Provider<InvestingDomesticAssetOverviewNav> investingDomesticAssetOverviewNavProvider,
      Provider<CommSecViewDelegate> viewDelegateProvider) {
    return new CommSecProxyNavigationFragment_MembersInjector(investingDomesticAssetOverviewNavProvider, viewDelegateProvider);
  }

  @Override
  public void injectMembers(CommSecProxyNavigationFragment instance) {
    // The navigation helper is set before the view delegate; the two setters do not depend on each
    // other.
    injectInvestingDomesticAssetOverviewNav(instance, investingDomesticAssetOverviewNavProvider.get());
    injectViewDelegate(instance, viewDelegateProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.CommSecProxyNavigationFragment.investingDomesticAssetOverviewNav")
  public static void injectInvestingDomesticAssetOverviewNav(
      CommSecProxyNavigationFragment instance,
      InvestingDomesticAssetOverviewNav investingDomesticAssetOverviewNav) {
    // Assigns the fragment field directly, so that field must be visible from this package; a null
    // argument is stored as given.
    instance.investingDomesticAssetOverviewNav = investingDomesticAssetOverviewNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.CommSecProxyNavigationFragment.viewDelegate")
  public static void injectViewDelegate(CommSecProxyNavigationFragment instance,
      CommSecViewDelegate viewDelegate) {
    // Same direct assignment as the navigation setter, with no check on the delegate passed in.
    instance.viewDelegate = viewDelegate;
  }
}
