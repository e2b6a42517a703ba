package com.fenletra.offershub.shoppinghub.ui.hub.tab;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

/**
 * Hands the outbound provider to each delegate it builds.
 */
public final class OffersTabOutBoundDelegate_Factory implements Factory<OffersTabOutBoundDelegate> {
  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public OffersTabOutBoundDelegate_Factory(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  @Override
  public OffersTabOutBoundDelegate get() {
    // The delegate takes the provider itself and asks it for the outbound on each use.
    return newInstance(shoppingHubOutboundProvider);
  }

  public static OffersTabOutBoundDelegate_Factory create(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new OffersTabOutBoundDelegate_Factory(shoppingHubOutboundProvider);
  }

  public static OffersTabOutBoundDelegate newInstance(
      Provider<ShoppingHubOutbound> shoppingHubOutbound) {
    return new OffersTabOutBoundDelegate(shoppingHubOutbound);
  }
}
