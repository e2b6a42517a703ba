/*
 * Fills the navUtil field of a HomeBuyingPropertyInsightsFragment with a HomeBuyingSummaryNavUtils
 * taken from the provider given at construction. injectMembers reads the provider once per call
 * and forwards the value to the static injectNavUtil, which callers may also use on their own.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;

public final class HomeBuyingPropertyInsightsFragment_MembersInjector implements
    MembersInjector<HomeBuyingPropertyInsightsFragment> {
  /**
   * Read only inside injectMembers, never at construction, so the provider is not touched until a
   * fragment is actually injected.
   */
  private final Provider<HomeBuyingSummaryNavUtils> navUtilProvider;

  public HomeBuyingPropertyInsightsFragment_MembersInjector(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<HomeBuyingPropertyInsightsFragment> create(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    return new HomeBuyingPropertyInsightsFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(HomeBuyingPropertyInsightsFragment instance) {
    injectNavUtil(instance, navUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsFragment.navUtil")
  public static void injectNavUtil(HomeBuyingPropertyInsightsFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    instance.navUtil = navUtil;
  }
}
