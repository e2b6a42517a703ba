/*
 * Supplies ShoppingHubOutboundImpl objects from four dependencies: a Context, a
 * RewardsAndOffersInbound, a YelloNav and a ShoppingHubSwitch, each held behind its own provider.
 * get() resolves them in that order and passes the values to newInstance, which calls the
 * constructor. create() is a static alias for the public constructor and takes the providers in
 * the same order.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.yello.ui.nav.YelloNav;

public final class ShoppingHubOutboundImpl_Factory implements Factory<ShoppingHubOutboundImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<RewardsAndOffersInbound> uiRewardsAndOffersInboundNavProvider;

  private final Provider<YelloNav> yelloNavProvider;

  /**
   * ShoppingHubSwitch comes from the shopping hub business switches package; it is resolved like
   * the other dependencies, once per get() call.
   */
  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  public ShoppingHubOutboundImpl_Factory(Provider<Context> appContextProvider,
      Provider<RewardsAndOffersInbound> uiRewardsAndOffersInboundNavProvider,
      Provider<YelloNav> yelloNavProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider) {
    this.appContextProvider = appContextProvider;
    this.uiRewardsAndOffersInboundNavProvider = uiRewardsAndOffersInboundNavProvider;
    this.yelloNavProvider = yelloNavProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
  }

  @Override
  public ShoppingHubOutboundImpl get() {
    // Each call queries all four providers and builds a new ShoppingHubOutboundImpl; if one
    // provider throws, the later ones are not reached.
    return newInstance(appContextProvider.get(), uiRewardsAndOffersInboundNavProvider.get(), yelloNavProvider.get(), shoppingHubSwitchProvider.get());
  }

  public static ShoppingHubOutboundImpl_Factory create(Provider<Context> appContextProvider,
      Provider<RewardsAndOffersInbound> uiRewardsAndOffersInboundNavProvider,
      Provider<YelloNav> yelloNavProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider) {
    return new ShoppingHubOutboundImpl_Factory(appContextProvider, uiRewardsAndOffersInboundNavProvider, yelloNavProvider, shoppingHubSwitchProvider);
  }

  public static ShoppingHubOutboundImpl newInstance(Context appContext,
      RewardsAndOffersInbound uiRewardsAndOffersInboundNav, YelloNav yelloNav,
      ShoppingHubSwitch shoppingHubSwitch) {
    return new ShoppingHubOutboundImpl(appContext, uiRewardsAndOffersInboundNav, yelloNav, shoppingHubSwitch);
  }
}
