package com.fenletra.investinghub.ui.view.fragment;

import membersinjection.MembersInjector;

import providers.Provider2;

import com.fenletra.investinghub.ui.flag.InvestingHubExploreIAFlag;
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

/**
 * Sets the explore fragment's navigation helper and IA flag from their providers, in that order.
 */
public final class InvestingHubExploreFragment_MembersInjector implements MembersInjector<InvestingHubExploreFragment> {
  private final Provider2<InvestingHubNavUtil> navUtilProvider;

  private final Provider2<InvestingHubExploreIAFlag> exploreIAFlagProvider;

  public InvestingHubExploreFragment_MembersInjector(
      Provider2<InvestingHubNavUtil> navUtilProvider,
      Provider2<InvestingHubExploreIAFlag> exploreIAFlagProvider) {
    this.navUtilProvider = navUtilProvider;
    this.exploreIAFlagProvider = exploreIAFlagProvider;
  }

  public static MembersInjector<InvestingHubExploreFragment> create(
      Provider2<InvestingHubNavUtil> navUtilProvider,
      Provider2<InvestingHubExploreIAFlag> exploreIAFlagProvider) {
    return new InvestingHubExploreFragment_MembersInjector(navUtilProvider, exploreIAFlagProvider);
  }

  @Override
  public void injectMembers(InvestingHubExploreFragment instance) {
    // Each provider is asked afresh on every injection; whether that yields a shared or new
    // instance depends on its binding scope.
    injectNavUtil(instance, navUtilProvider.get());
    injectExploreIAFlag(instance, exploreIAFlagProvider.get());
  }

  public static void injectNavUtil(InvestingHubExploreFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }

  /**
   * Writes the package-visible field directly, so the field must stay non-private for this to
   * compile.
   */
  public static void injectExploreIAFlag(InvestingHubExploreFragment instance,
      InvestingHubExploreIAFlag exploreIAFlag) {
    instance.exploreIAFlag = exploreIAFlag;
  }
}
