package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import inject.Provider2;

import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;

/**
 * This injector only sets the navigation helper; a new injected field would need a matching
 * provider and setter.
 */
public final class InvestingHubProductComparisonFragment_MembersInjector implements MembersInjector<InvestingHubProductComparisonFragment> {
  private final Provider2<InvestingHubNavUtil> navUtilProvider;

  public InvestingHubProductComparisonFragment_MembersInjector(
      Provider2<InvestingHubNavUtil> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<InvestingHubProductComparisonFragment> create(
      Provider2<InvestingHubNavUtil> navUtilProvider) {
    return new InvestingHubProductComparisonFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(InvestingHubProductComparisonFragment instance) {
    // The provider is resolved on every call, and the result is written straight to the field.
    injectNavUtil(instance, navUtilProvider.get());
  }

  public static void injectNavUtil(InvestingHubProductComparisonFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }
}
