/*
 * Fills the navUtil field of an InvestingHubProductComparisonFragment. The provider is stored at
 * construction, and each injectMembers call fetches a value from it and hands it to the static
 * injectNavUtil for a direct field assignment.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubProductComparisonFragment_MembersInjector implements MembersInjector<InvestingHubProductComparisonFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubProductComparisonFragment_MembersInjector(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<InvestingHubProductComparisonFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubProductComparisonFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubProductComparisonFragment instance) {
    injectNavUtil(instance, navUtilProvider.get());
  }

  /**
   * This setter can be used alone, for instance to place a chosen InvestingHubNavUtil on a
   * fragment without a provider; it assigns whatever it is given, including null.
   */
  public static void injectNavUtil(InvestingHubProductComparisonFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }
}
