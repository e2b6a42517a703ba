/*
 * Sets the navUtil field on a LenderDetailComposeFragment from a HomeBuyingSummaryNavUtils
 * provider. The constructor and create store the provider, and injectMembers asks it for one value
 * per call. The static injectNavUtil performs the assignment and can be used on its own.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;

public final class LenderDetailComposeFragment_MembersInjector implements
    MembersInjector<LenderDetailComposeFragment> {
  private final Provider<HomeBuyingSummaryNavUtils> navUtilProvider;

  public LenderDetailComposeFragment_MembersInjector(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    this.navUtilProvider = navUtilProvider;
  }

  public static MembersInjector<LenderDetailComposeFragment> create(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider) {
    return new LenderDetailComposeFragment_MembersInjector(navUtilProvider);
  }

  @Override
  public void injectMembers(LenderDetailComposeFragment instance) {
    // Replaces any navUtil the fragment already has with the provider's current value.
    injectNavUtil(instance, navUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.LenderDetailComposeFragment.navUtil")
  public static void injectNavUtil(LenderDetailComposeFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    instance.navUtil = navUtil;
  }
}
