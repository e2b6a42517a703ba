/*
 * Fills the navUtil field of a BuyAHomeMainFragment from a HomeBuyingSummaryNavUtils provider.
 * injectMembers resolves the provider and hands the value to the static injectNavUtil, which does
 * the assignment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;

public final class BuyAHomeMainFragment_MembersInjector implements MembersInjector<BuyAHomeMainFragment> {
  private final Provider<HomeBuyingSummaryNavUtils> navUtilProvider;

  public BuyAHomeMainFragment_MembersInjector(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<BuyAHomeMainFragment> create(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    return new BuyAHomeMainFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(BuyAHomeMainFragment instance) {
    // A value is fetched on every injection, so injecting the same fragment twice may replace
    // navUtil with another instance.
    injectNavUtil(instance, navUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.BuyAHomeMainFragment.navUtil")
  public static void injectNavUtil(BuyAHomeMainFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    // Direct field write, which requires navUtil to be non-private and non-final in
    // BuyAHomeMainFragment.
    instance.navUtil = navUtil;
  }
}
