package com.fenletra.offershub.shoppinghub.ui.hub.tab;

import dagger.Lazy;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

/**
 * One lazy wrapper per delegate, so separate delegates do not share a resolved outbound.
 */
public final class OffersTabOutBoundDelegate_Factory implements Factory<OffersTabOutBoundDelegate> {
  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public OffersTabOutBoundDelegate_Factory(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  @Override
  public OffersTabOutBoundDelegate get() {
    // The outbound is wrapped lazily, so it is not resolved until the delegate first uses it; the
    // lazy holder keeps that one instance afterwards.
    return newInstance(DoubleCheck.lazy(shoppingHubOutboundProvider));
  }

  public static OffersTabOutBoundDelegate_Factory create(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new OffersTabOutBoundDelegate_Factory(shoppingHubOutboundProvider);
  }

  public static OffersTabOutBoundDelegate newInstance(
      Lazy<ShoppingHubOutbound> shoppingHubOutbound) {
    return new OffersTabOutBoundDelegate(shoppingHubOutbound);
  }
}
