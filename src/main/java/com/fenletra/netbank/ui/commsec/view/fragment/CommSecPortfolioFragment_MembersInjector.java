/*
 * Sets the manage-account navigation field of a CommSecPortfolioFragment. The one provider given
 * at construction, or to the static create factory, is queried on every injectMembers call. The
 * fetched value goes through a static setter that assigns the field directly, and that setter can
 * also be called without the provider.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation.InvestingCommSecManageAccountNav;

public final class CommSecPortfolioFragment_MembersInjector implements MembersInjector<CommSecPortfolioFragment> {
  private final Provider<InvestingCommSecManageAccountNav> investingCommSecManageAccountNavProvider;

  public CommSecPortfolioFragment_MembersInjector(
      Provider<InvestingCommSecManageAccountNav> investingCommSecManageAccountNavProvider) {
    this.investingCommSecManageAccountNavProvider = investingCommSecManageAccountNavProvider;
  }

  public static MembersInjector<CommSecPortfolioFragment> create(
      Provider<InvestingCommSecManageAccountNav> investingCommSecManageAccountNavProvider) {
    return new CommSecPortfolioFragment_MembersInjector(investingCommSecManageAccountNavProvider);
  }

  @Override
  public void injectMembers(CommSecPortfolioFragment instance) {
    // Only one field is injected here; a second injection overwrites it with a newly fetched
    // value.
    injectInvestingCommSecManageAccountNav(instance, investingCommSecManageAccountNavProvider.get());
  }

  public static void injectInvestingCommSecManageAccountNav(CommSecPortfolioFragment instance,
      InvestingCommSecManageAccountNav investingCommSecManageAccountNav) {
    instance.investingCommSecManageAccountNav = investingCommSecManageAccountNav;
  }
}
