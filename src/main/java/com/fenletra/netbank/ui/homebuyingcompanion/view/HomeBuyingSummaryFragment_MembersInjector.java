/*
 * Gives a HomeBuyingSummaryFragment two dependencies, a HomeBuyingSummaryNavUtils and a Picasso
 * instance, each from its own provider. injectMembers fetches navUtil first and picasso second,
 * and hands each to its own static setter. Once the call returns, the fragment holds both.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils;
import com.squareup.picasso.Picasso;

public final class HomeBuyingSummaryFragment_MembersInjector implements
    MembersInjector<HomeBuyingSummaryFragment> {
  private final Provider<HomeBuyingSummaryNavUtils> navUtilProvider;

  /**
   * Kept apart from the navigation provider, so each dependency is resolved by its own get call.
   */
  private final Provider<Picasso> picassoProvider;

  public HomeBuyingSummaryFragment_MembersInjector(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider,
      Provider<Picasso> picassoProvider) {
    this.navUtilProvider = navUtilProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HomeBuyingSummaryFragment> create(
      Provider<HomeBuyingSummaryNavUtils> navUtilProvider,
      Provider<Picasso> picassoProvider) {
    return new HomeBuyingSummaryFragment_MembersInjector(navUtilProvider, picassoProvider);
  }

  @Override
  public void injectMembers(HomeBuyingSummaryFragment instance) {
    // The navigation helper is fetched and set before Picasso is requested; if the Picasso
    // provider throws, navUtil stays assigned.
    injectNavUtil(instance, navUtilProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSummaryFragment.navUtil")
  public static void injectNavUtil(HomeBuyingSummaryFragment instance,
      HomeBuyingSummaryNavUtils navUtil) {
    instance.navUtil = navUtil;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSummaryFragment.picasso")
  public static void injectPicasso(HomeBuyingSummaryFragment instance, Picasso picasso) {
    // Stores the Picasso instance as given, with no null check.
    instance.picasso = picasso;
  }
}
