package com.fenletra.netbank.ui.homebuyingcompanion.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;

/**
 * Supplies the shared summary nav helper type to the lender detail fragment.
 */
public final class LenderDetailComposeFragment_MembersInjector implements
    MembersInjector<LenderDetailComposeFragment> {
  private final Provider2<HomeBuyingSummaryNavUtils> navUtilProvider;

  public LenderDetailComposeFragment_MembersInjector(
      Provider2<HomeBuyingSummaryNavUtils> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<LenderDetailComposeFragment> create(
      Provider2<HomeBuyingSummaryNavUtils> navUtilProvider) {
    return new LenderDetailComposeFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(LenderDetailComposeFragment instance) {
    // The nav helper is requested anew from the provider on each injection.
    injectNavUtil(instance, navUtilProvider.get());
  }

  public static void injectNavUtil(LenderDetailComposeFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    instance.navUtil = navUtil;
  }
}
