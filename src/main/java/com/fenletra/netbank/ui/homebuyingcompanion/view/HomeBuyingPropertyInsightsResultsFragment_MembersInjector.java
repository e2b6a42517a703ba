/*
 * Supplies a HomeBuyingPropertyInsightsResultsFragment with its navUtil field, using the same
 * HomeBuyingSummaryNavUtils type as several other fragment injectors alongside it. The constructor
 * only stores the provider. Each injectMembers call gets one value from it and hands that value to
 * the static injectNavUtil.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;

public final class HomeBuyingPropertyInsightsResultsFragment_MembersInjector implements
    MembersInjector<HomeBuyingPropertyInsightsResultsFragment> {
  private final Provider<HomeBuyingSummaryNavUtils> navUtilProvider;

  public HomeBuyingPropertyInsightsResultsFragment_MembersInjector(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<HomeBuyingPropertyInsightsResultsFragment> create(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    return new HomeBuyingPropertyInsightsResultsFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(HomeBuyingPropertyInsightsResultsFragment instance) {
    injectNavUtil(instance, navUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsFragment.navUtil")
  public static void injectNavUtil(HomeBuyingPropertyInsightsResultsFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    // Plain field assignment: calling it again replaces the earlier value, and nothing checks for
    // null.
    instance.navUtil = navUtil;
  }
}
