/*
 * Creates AccountManageOutboundImpl instances from an AdvancePayInbound and a BuyNowPayLaterNav,
 * both held as providers and resolved on each get call. create and the constructor only store the
 * two providers. newInstance does the actual construction and can be called directly with values
 * already in hand.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound;

public final class AccountManageOutboundImpl_Factory implements Factory<AccountManageOutboundImpl> {
  private final Provider<AdvancePayInbound> advancePayInboundProvider;

  private final Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider;

  public AccountManageOutboundImpl_Factory(Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider) {
    this.advancePayInboundProvider = advancePayInboundProvider;
    this.buyNowPayLaterNavProvider = buyNowPayLaterNavProvider;
  }

  @Override
  public AccountManageOutboundImpl get() {
    // Both providers are queried in constructor order, advance-pay first, and every call returns a
    // new AccountManageOutboundImpl.
    return newInstance(advancePayInboundProvider.get(), buyNowPayLaterNavProvider.get());
  }

  public static AccountManageOutboundImpl_Factory create(
      Provider<AdvancePayInbound> advancePayInboundProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider) {
    return new AccountManageOutboundImpl_Factory(advancePayInboundProvider, buyNowPayLaterNavProvider);
  }

  public static AccountManageOutboundImpl newInstance(AdvancePayInbound advancePayInbound,
                                              BuyNowPayLaterNav buyNowPayLaterNav) {
    return new AccountManageOutboundImpl(advancePayInbound, buyNowPayLaterNav);
  }
}
