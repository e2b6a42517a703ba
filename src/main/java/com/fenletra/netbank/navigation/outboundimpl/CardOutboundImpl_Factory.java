/*
 * Builds CardOutboundImpl from four dependencies: a BuyNowPayLaterNav, an AwardsHubInbound, a
 * ClickToPayInbound and a CardsNav. create or the constructor stores one provider for each. get
 * resolves all four on every call and hands them to newInstance, which runs the CardOutboundImpl
 * constructor in the same order. newInstance can be used directly when the values are already
 * resolved.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound;
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;

public final class CardOutboundImpl_Factory implements Factory<CardOutboundImpl> {
  private final Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider;

  private final Provider<AwardsHubInbound> awardsHubInboundProvider;

  private final Provider<ClickToPayInbound> clickToPayInboundProvider;

  private final Provider<CardsNav> cardsNavProvider;

  public CardOutboundImpl_Factory(Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
                          Provider<AwardsHubInbound> awardsHubInboundProvider,
                          Provider<ClickToPayInbound> clickToPayInboundProvider,
      Provider<CardsNav> cardsNavProvider) {
    this.buyNowPayLaterNavProvider = buyNowPayLaterNavProvider;
    this.awardsHubInboundProvider = awardsHubInboundProvider;
    this.clickToPayInboundProvider = clickToPayInboundProvider;
    this.cardsNavProvider = cardsNavProvider;
  }

  @Override
  public CardOutboundImpl get() {
    // Provider calls run left to right. If one throws, no CardOutboundImpl is built, although the
    // providers earlier in the list have already been asked.
    return newInstance(buyNowPayLaterNavProvider.get(), awardsHubInboundProvider.get(), clickToPayInboundProvider.get(), cardsNavProvider.get());
  }

  public static CardOutboundImpl_Factory create(
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
      Provider<AwardsHubInbound> awardsHubInboundProvider,
      Provider<ClickToPayInbound> clickToPayInboundProvider, Provider<CardsNav> cardsNavProvider) {
    return new CardOutboundImpl_Factory(buyNowPayLaterNavProvider, awardsHubInboundProvider, clickToPayInboundProvider, cardsNavProvider);
  }

  /**
   * Parameter order must follow the CardOutboundImpl constructor. Because the types are distinct,
   * a mismatch shows up as a compile error.
   */
  public static CardOutboundImpl newInstance(BuyNowPayLaterNav buyNowPayLaterNav,
      AwardsHubInbound awardsHubInbound,
      ClickToPayInbound clickToPayInbound,
      CardsNav cardsNav) {
    return new CardOutboundImpl(buyNowPayLaterNav, awardsHubInbound, clickToPayInbound, cardsNav);
  }
}
