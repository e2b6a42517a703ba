/*
 * Sets the outboundNav and contentPlaceholdersManager fields of a PointsBoostFragment from two
 * providers. injectMembers reads each provider once per call, navigation first, and assigns the
 * values through the static inject methods. Other code can call those methods directly with values
 * it already holds. The fields are written directly, with no null check, so they need package
 * visibility.
 */
package com.fenletra.creditcardawards.pointsboost.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.creditcardawards.pointsboost.ui.navigation.AwardsHubOutbound;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PointsBoostFragment_MembersInjector implements MembersInjector<PointsBoostFragment> {
  private final Provider<AwardsHubOutbound> outboundNavProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public PointsBoostFragment_MembersInjector(Provider<AwardsHubOutbound> outboundNavProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.outboundNavProvider = outboundNavProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  public static MembersInjector<PointsBoostFragment> create(
      Provider<AwardsHubOutbound> outboundNavProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PointsBoostFragment_MembersInjector(outboundNavProvider, contentPlaceholdersManagerProvider);
  }

  @Override
  public void injectMembers(PointsBoostFragment instance) {
    // Each call pulls a fresh value from its provider, so later calls may assign different
    // objects.
    injectOutboundNav(instance, outboundNavProvider.get());
    injectContentPlaceholdersManager(instance, contentPlaceholdersManagerProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragment.contentPlaceholdersManager")
  public static void injectContentPlaceholdersManager(PointsBoostFragment instance,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    instance.contentPlaceholdersManager = contentPlaceholdersManager;
  }

  @InjectedFieldSignature("com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragment.outboundNav")
  public static void injectOutboundNav(PointsBoostFragment instance, AwardsHubOutbound outboundNav) {
    instance.outboundNav = outboundNav;
  }
}
