/*
 * Fills the navUtil field of an InvestingHubPortfolioIAFragment from a Provider passed to the
 * constructor or to create. injectMembers fetches one value per call and delegates to the static
 * injectNavUtil, which assigns the field directly, so that field cannot be private.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubPortfolioIAFragment_MembersInjector implements MembersInjector<InvestingHubPortfolioIAFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubPortfolioIAFragment_MembersInjector(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<InvestingHubPortfolioIAFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubPortfolioIAFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubPortfolioIAFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice may replace
    // navUtil with a different instance, depending on the provider.
    injectNavUtil(instance, navUtilProvider.get());
  }

  public static void injectNavUtil(InvestingHubPortfolioIAFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }
}
