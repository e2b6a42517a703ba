/*
 * Supplies HomeHubInboundImpl by combining a HomeHubInLifeFlags with a HomeHubOutbound. create
 * wraps the two providers, get resolves them, and newInstance is the plain constructor call that
 * get also goes through.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;

public final class HomeHubInboundImpl_Factory implements Factory<HomeHubInboundImpl> {
  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  private final Provider<HomeHubOutbound> homeHubOutboundProvider;

  public HomeHubInboundImpl_Factory(Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<HomeHubOutbound> homeHubOutboundProvider) {
    this.homeHubInLifeFlagsProvider = homeHubInLifeFlagsProvider;
    this.homeHubOutboundProvider = homeHubOutboundProvider;
  }

  @Override
  public HomeHubInboundImpl get() {
    // The flags are resolved before the outbound dependency. If either provider throws, no
    // HomeHubInboundImpl is constructed.
    return newInstance(homeHubInLifeFlagsProvider.get(), homeHubOutboundProvider.get());
  }

  public static HomeHubInboundImpl_Factory create(
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<HomeHubOutbound> homeHubOutboundProvider) {
    return new HomeHubInboundImpl_Factory(homeHubInLifeFlagsProvider, homeHubOutboundProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have both dependencies.
   */
  public static HomeHubInboundImpl newInstance(HomeHubInLifeFlags homeHubInLifeFlags,
      HomeHubOutbound homeHubOutbound) {
    return new HomeHubInboundImpl(homeHubInLifeFlags, homeHubOutbound);
  }
}
