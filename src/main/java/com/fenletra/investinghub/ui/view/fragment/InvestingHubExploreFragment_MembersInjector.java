/*
 * Dagger members injector for InvestingHubExploreFragment that assigns its nav helper and explore
 * IA flag fields from two providers. injectMembers fetches both values on every call, in that
 * order. The static setters write a single field each for callers that already hold the value.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.ui.flag.InvestingHubExploreIAFlag;
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

public final class InvestingHubExploreFragment_MembersInjector implements MembersInjector<InvestingHubExploreFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<InvestingHubExploreIAFlag> exploreIAFlagProvider;

  public InvestingHubExploreFragment_MembersInjector(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<InvestingHubExploreIAFlag> exploreIAFlagProvider) {
    this.navUtilProvider = navUtilProvider;
    this.exploreIAFlagProvider = exploreIAFlagProvider;
  }

  /**
   * Static factory matching the constructor's argument order.
   */
  public static MembersInjector<InvestingHubExploreFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<InvestingHubExploreIAFlag> exploreIAFlagProvider) {
    return new InvestingHubExploreFragment_MembersInjector(navUtilProvider, exploreIAFlagProvider);
  }

  @Override
  public void injectMembers(InvestingHubExploreFragment instance) {
    // Providers are queried on each call, so repeated injection may hand the fragment new
    // instances, depending on binding scope.
    injectNavUtil(instance, navUtilProvider.get());
    injectExploreIAFlag(instance, exploreIAFlagProvider.get());
  }

  public static void injectNavUtil(InvestingHubExploreFragment instance,
      InvestingHubNavUtil navUtil) {
    // Assigns the field directly, which requires it to be non-private in the fragment.
    instance.navUtil = navUtil;
  }

  public static void injectExploreIAFlag(InvestingHubExploreFragment instance,
      InvestingHubExploreIAFlag exploreIAFlag) {
    // Replaces any value already in the field; no check is made here.
    instance.exploreIAFlag = exploreIAFlag;
  }
}
